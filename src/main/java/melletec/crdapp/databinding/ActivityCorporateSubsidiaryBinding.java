/*
 * View binding for activity_corporate_subsidiary, holding a button, a progress bar and a
 * RecyclerView. Either inflate overload builds the layout and hands its root to bind, which
 * resolves each required child in turn. A binding is returned only when all three were found;
 * otherwise bind throws, naming the first missing id.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ActivityCorporateSubsidiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RecyclerView subsidiaryRecycler;

  private ActivityCorporateSubsidiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ContentLoadingProgressBar loader,
      @NonNull RecyclerView subsidiaryRecycler) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.loader = loader;
    this.subsidiaryRecycler = subsidiaryRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params; the addView above
    // the return is what attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_corporate_subsidiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateSubsidiaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: id always holds the id just looked up, so the code
    // after the block reports the exact view that was missing.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.subsidiaryRecycler;
      RecyclerView subsidiaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subsidiaryRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityCorporateSubsidiaryBinding((RelativeLayout) rootView, btnSubmit, loader,
          subsidiaryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
