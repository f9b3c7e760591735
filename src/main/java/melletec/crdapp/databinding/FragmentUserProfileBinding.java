/*
 * Binds the user profile layout to an object holding a final reference to each required child
 * view: many RelativeLayout rows, their ImageView icons, text labels, a CircularImageView profile
 * picture from the circularimageview library, and a loading bar. Either inflate overload loads
 * R.layout.fragment_user_profile and passes its root to bind. bind looks each id up in a fixed
 * order and throws on the first one absent. The constructor is private, so any instance comes out
 * of bind with every field non-null and tied to one view tree for its lifetime.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the root and its required children; because every field is final, the references never
 * change after bind returns.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountInformationLayout;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final RelativeLayout genderSelectionLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout helpAndRidesLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RelativeLayout invoinceLayout;

  @NonNull
  public final ImageView ivAccountInformation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final ImageView ivHelpIcon;

  @NonNull
  public final ImageView ivInvoince;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivRebookBooking;

  @NonNull
  public final ImageView ivRideIcon;

  @NonNull
  public final ImageView ivUserTypeIcon;

  /**
   * Named loader here but looked up under R.id.loader_ in bind, so a rename must touch both.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout paymentLayout;

  /**
   * Typed as the library's CircularImageView rather than ImageView, so the layout must declare
   * that class, or a subclass, under the profilePic id.
   */
  @NonNull
  public final CircularImageView profilePic;

  @NonNull
  public final RelativeLayout rebookBookingLayout;

  @NonNull
  public final RelativeLayout rideLayout;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRides;

  @NonNull
  public final TextView txtUserType;

  @NonNull
  public final TextView txtWelcome;

  @NonNull
  public final LinearLayout userDetailsLayout;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Parameter order must match the single call in bind. Twelve parameters besides the root are
   * RelativeLayout and ten are ImageView, so swapping two of the same type would still compile but
   * bind the wrong views to the fields.
   */
  private FragmentUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountInformationLayout, @NonNull RelativeLayout editTextLayout,
      @NonNull RelativeLayout genderSelectionLayout, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout helpAndRidesLayout, @NonNull RelativeLayout helpLayout,
      @NonNull RelativeLayout invoinceLayout, @NonNull ImageView ivAccountInformation,
      @NonNull ImageView ivBack, @NonNull ImageView ivDropIcon, @NonNull ImageView ivHelpIcon,
      @NonNull ImageView ivInvoince, @NonNull ImageView ivLogout, @NonNull ImageView ivPayment,
      @NonNull ImageView ivRebookBooking, @NonNull ImageView ivRideIcon,
      @NonNull ImageView ivUserTypeIcon, @NonNull ContentLoadingProgressBar loader,
      @NonNull RelativeLayout logoutLayout, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout paymentLayout, @NonNull CircularImageView profilePic,
      @NonNull RelativeLayout rebookBookingLayout, @NonNull RelativeLayout rideLayout,
      @NonNull TextView txtHelp, @NonNull TextView txtName, @NonNull TextView txtRides,
      @NonNull TextView txtUserType, @NonNull TextView txtWelcome,
      @NonNull LinearLayout userDetailsLayout, @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.accountInformationLayout = accountInformationLayout;
    this.editTextLayout = editTextLayout;
    this.genderSelectionLayout = genderSelectionLayout;
    this.headerLayout = headerLayout;
    this.helpAndRidesLayout = helpAndRidesLayout;
    this.helpLayout = helpLayout;
    this.invoinceLayout = invoinceLayout;
    this.ivAccountInformation = ivAccountInformation;
    this.ivBack = ivBack;
    this.ivDropIcon = ivDropIcon;
    this.ivHelpIcon = ivHelpIcon;
    this.ivInvoince = ivInvoince;
    this.ivLogout = ivLogout;
    this.ivPayment = ivPayment;
    this.ivRebookBooking = ivRebookBooking;
    this.ivRideIcon = ivRideIcon;
    this.ivUserTypeIcon = ivUserTypeIcon;
    this.loader = loader;
    this.logoutLayout = logoutLayout;
    this.mainLayout = mainLayout;
    this.paymentLayout = paymentLayout;
    this.profilePic = profilePic;
    this.rebookBookingLayout = rebookBookingLayout;
    this.rideLayout = rideLayout;
    this.txtHelp = txtHelp;
    this.txtName = txtName;
    this.txtRides = txtRides;
    this.txtUserType = txtUserType;
    this.txtWelcome = txtWelcome;
    this.userDetailsLayout = userDetailsLayout;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Returns exactly the view passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater so that it returns the layout root, which bind needs.
   * parent only shapes the root's layout params, and the root is added by hand when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed id among its descendants; missing
   * ids throw NullPointerException, and wrong classes throw ClassCastException.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // A break jumps past the return to the throw after this block; only passing every check
    // reaches the constructor.
    missingId: {
      // The order is fixed and stops at the first miss. For example, with both ivBack and txtName
      // absent, the block breaks at ivBack, so the error names ivBack, and txtName is never looked
      // up.
      id = R.id.accountInformationLayout;
      RelativeLayout accountInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInformationLayout == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.genderSelectionLayout;
      RelativeLayout genderSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.helpAndRidesLayout;
      LinearLayout helpAndRidesLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndRidesLayout == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.invoinceLayout;
      RelativeLayout invoinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoinceLayout == null) {
        break missingId;
      }

      // Each local's declared type is the cast target of the generic lookup, so a view found under
      // this id that is not an ImageView throws ClassCastException instead of breaking out.
      id = R.id.ivAccountInformation;
      ImageView ivAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountInformation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDropIcon;
      ImageView ivDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.ivHelpIcon;
      ImageView ivHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpIcon == null) {
        break missingId;
      }

      id = R.id.ivInvoince;
      ImageView ivInvoince = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoince == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivRebookBooking;
      ImageView ivRebookBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivRebookBooking == null) {
        break missingId;
      }

      id = R.id.ivRideIcon;
      ImageView ivRideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRideIcon == null) {
        break missingId;
      }

      id = R.id.ivUserTypeIcon;
      ImageView ivUserTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTypeIcon == null) {
        break missingId;
      }

      // The id is loader_ while the local and field are loader; the error message would name
      // loader_.
      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      RelativeLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      // The local's CircularImageView type makes this lookup fail with ClassCastException if the
      // view under profilePic is a plain ImageView.
      id = R.id.profilePic;
      CircularImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rebookBookingLayout;
      RelativeLayout rebookBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rebookBookingLayout == null) {
        break missingId;
      }

      id = R.id.rideLayout;
      RelativeLayout rideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideLayout == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRides;
      TextView txtRides = ViewBindings.findChildViewById(rootView, id);
      if (txtRides == null) {
        break missingId;
      }

      id = R.id.txtUserType;
      TextView txtUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.userDetailsLayout;
      LinearLayout userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout, and it fails only after
      // every child lookup has succeeded.
      return new FragmentUserProfileBinding((RelativeLayout) rootView, accountInformationLayout,
          editTextLayout, genderSelectionLayout, headerLayout, helpAndRidesLayout, helpLayout,
          invoinceLayout, ivAccountInformation, ivBack, ivDropIcon, ivHelpIcon, ivInvoince, ivLogout,
          ivPayment, ivRebookBooking, ivRideIcon, ivUserTypeIcon, loader, logoutLayout, mainLayout,
          paymentLayout, profilePic, rebookBookingLayout, rideLayout, txtHelp, txtName, txtRides,
          txtUserType, txtWelcome, userDetailsLayout, widgetLayout);
    }
    // getResourceName gives the full package:type/entry form of the last id tried, for example
    // package:id/ivBack, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required view, not a null argument
    // passed by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
