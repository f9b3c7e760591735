/*
 * Inflates the custom marker layout and binds its ETA text, image and inner mapmovemarker
 * container. The root is both the holder's root and its custommarker field, so those two fields
 * refer to one view. The inflate overloads hand the inflated root to bind. bind builds the holder
 * once all three children are found and otherwise throws, naming the missing one.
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

public final class CustomMarkerLayoutBinding implements ViewBinding {
  /**
   * Same object as custommarker; both are set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout custommarker;

  @NonNull
  public final TextView etaTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout mapmovemarker;

  private CustomMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout custommarker, @NonNull TextView etaTv, @NonNull ImageView imageView,
      @NonNull RelativeLayout mapmovemarker) {
    this.rootView = rootView;
    this.custommarker = custommarker;
    this.etaTv = etaTv;
    this.imageView = imageView;
    this.mapmovemarker = mapmovemarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching, if asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerLayoutBinding bind(@NonNull View rootView) {
    // After a break, holds the id of the child that was not found, naming it in the exception.
    int id;
    missingId: {
      // The root view itself is the custommarker layout
      RelativeLayout custommarker = (RelativeLayout) rootView;

      // ViewBindings.findChildViewById searches from the root's children downward, so ids below
      // the root are found but the root's own id is not. That is why custommarker is taken from
      // the cast above instead of a lookup.
      id = R.id.eta_tv;
      TextView etaTv = ViewBindings.findChildViewById(rootView, id);
      if (etaTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mapmovemarker;
      RelativeLayout mapmovemarker = ViewBindings.findChildViewById(rootView, id);
      if (mapmovemarker == null) {
        break missingId;
      }

      // rootView is passed twice in effect, as the root and as custommarker. Because the cast
      // comes first in the block, a root that is not a RelativeLayout fails with
      // ClassCastException before any lookup runs.
      return new CustomMarkerLayoutBinding((RelativeLayout) rootView, custommarker, etaTv,
          imageView, mapmovemarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
