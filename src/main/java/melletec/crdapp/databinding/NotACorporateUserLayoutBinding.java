/*
 * Wraps an inflated notice layout, exposing its cross icon, personal-use title and three
 * RelativeLayout containers as typed fields. An inflate overload inflates the layout and passes
 * the view to bind, or bind wraps a view inflated elsewhere. The binding is created only once all
 * five children are found, so callers can use every field without null checks.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class NotACorporateUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RelativeLayout personalUseLayout;

  @NonNull
  public final RelativeLayout textcrossLayout;

  @NonNull
  public final TextView txtPersonalUseTitle;

  private NotACorporateUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseYourRideLayout, @NonNull ImageView ivCrossIcon,
      @NonNull RelativeLayout personalUseLayout, @NonNull RelativeLayout textcrossLayout,
      @NonNull TextView txtPersonalUseTitle) {
    this.rootView = rootView;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.ivCrossIcon = ivCrossIcon;
    this.personalUseLayout = personalUseLayout;
    this.textcrossLayout = textcrossLayout;
    this.txtPersonalUseTitle = txtPersonalUseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotACorporateUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotACorporateUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, which bind casts to LinearLayout;
    // attaching with true would return the parent instead.
    View root = inflater.inflate(R.layout.not_a_corporate_user_layout, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotACorporateUserLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups go chooseYourRideLayout, ivCrossIcon, personalUseLayout, textcrossLayout,
    // txtPersonalUseTitle, and the first null one jumps to the error below.
    missingId: {
      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.ivCrossIcon;
      ImageView ivCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      id = R.id.personalUseLayout;
      RelativeLayout personalUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalUseLayout == null) {
        break missingId;
      }

      id = R.id.textcrossLayout;
      RelativeLayout textcrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcrossLayout == null) {
        break missingId;
      }

      id = R.id.txtPersonalUseTitle;
      TextView txtPersonalUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalUseTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a LinearLayout
      // fails here with ClassCastException.
      return new NotACorporateUserLayoutBinding((LinearLayout) rootView, chooseYourRideLayout,
          ivCrossIcon, personalUseLayout, textcrossLayout, txtPersonalUseTitle);
    }
    // For instance, if personalUseLayout is missing, id holds R.id.personalUseLayout and the
    // message names it, while the two views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
