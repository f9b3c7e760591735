/*
 * Binds the car_header_adapter layout, a RelativeLayout root holding a border view, an ImageView
 * and a TextView, to final fields. Both inflate overloads end in bind, which you can also call
 * directly on a view that is already inflated. bind looks up each child by id and throws as soon
 * as one is absent, so a returned binding has every field set.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class CarHeaderAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  /**
   * This is not a separate child: bind fills it with the root itself, so carHeading and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout carHeading;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private CarHeaderAdapterBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull RelativeLayout carHeading, @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.border = border;
    this.carHeading = carHeading;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so root is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.car_header_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHeaderAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException at this point, and only after the border check has passed.
      RelativeLayout carHeading = (RelativeLayout) rootView;

      id = R.id.img_;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new CarHeaderAdapterBinding((RelativeLayout) rootView, border, carHeading, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
