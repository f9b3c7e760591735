/*
 * Gives typed access to the views of the service_availability_popup layout. inflate builds the
 * tree and passes its root to bind. bind finds five children by id and, if all exist, stores them
 * with the LinearLayout root in final fields. Otherwise it throws, naming the first id not found.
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

public final class ServiceAvailabilityPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the view given to bind, so a root of another type
   * fails with ClassCastException.
   */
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

  private ServiceAvailabilityPopupBinding(@NonNull LinearLayout rootView,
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
  public static ServiceAvailabilityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAvailabilityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.service_availability_popup, parent, false);
    // Attaching by hand requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAvailabilityPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A null lookup breaks to the throw below with id still set. For example, if personalUseLayout
    // is absent, chooseYourRideLayout and ivCrossIcon are found, and the error names
    // personalUseLayout.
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

      return new ServiceAvailabilityPopupBinding((LinearLayout) rootView, chooseYourRideLayout,
          ivCrossIcon, personalUseLayout, textcrossLayout, txtPersonalUseTitle);
    }
    // getResourceName turns the failed id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
