/*
 * Inflates the tab layout view and binds its car list RecyclerView and pickup container to typed
 * fields. Both inflate overloads return through bind, which finds the two children by id in order.
 * It returns the holder only if both exist. The RecyclerView is returned as found; no adapter or
 * layout manager is set here.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class CustomTablayoutViewBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carListRecycler;

  @NonNull
  public final RelativeLayout relativePickup;

  private CustomTablayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carListRecycler, @NonNull RelativeLayout relativePickup) {
    this.rootView = rootView;
    this.carListRecycler = carListRecycler;
    this.relativePickup = relativePickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTablayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTablayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root rather than the parent is what reaches bind.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_tablayout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTablayoutViewBinding bind(@NonNull View rootView) {
    // After a failed lookup, holds that child's id. For example, if carListRecycler is present but
    // relative_pickup is not, the message names relative_pickup.
    int id;
    missingId: {
      id = R.id.carListRecycler;
      RecyclerView carListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carListRecycler == null) {
        break missingId;
      }

      id = R.id.relative_pickup;
      RelativeLayout relativePickup = ViewBindings.findChildViewById(rootView, id);
      if (relativePickup == null) {
        break missingId;
      }

      return new CustomTablayoutViewBinding((LinearLayout) rootView, carListRecycler,
          relativePickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child by resource name, not by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
