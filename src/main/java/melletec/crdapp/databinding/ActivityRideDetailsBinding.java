/*
 * Holds typed references to every view of the ride details layout so callers can reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the tree from
 * R.layout.activity_ride_details, or from bind, which takes a tree that is already inflated; both
 * inflate overloads end in bind. bind looks up each required view by id in field order and calls
 * the private constructor only once every lookup has returned a view, so no built instance holds a
 * null field. The first id that cannot be found ends the lookup with a NullPointerException that
 * names it.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns it; getRoot meets the ViewBinding contract.
 */
public final class ActivityRideDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to RelativeLayout, so the top
   * element of the layout must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the matching id in activity_ride_details,
   * except loader, whose id differs. Once bind succeeds, each field refers to a view in the bound
   * tree.
   */
  @NonNull
  public final RelativeLayout addSpecialRequirement;

  @NonNull
  public final RelativeLayout bookingIdLayout;

  @NonNull
  public final RelativeLayout bookingStatusLayout;

  @NonNull
  public final RelativeLayout callUsLayout;

  @NonNull
  public final RelativeLayout cancelRideLayout;

  @NonNull
  public final LinearLayout driverDetailLayout;

  @NonNull
  public final RelativeLayout driverTrackingLayout;

  @NonNull
  public final RelativeLayout dropLocationLayout;

  @NonNull
  public final RelativeLayout editBookingLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircleCancel;

  @NonNull
  public final ImageView ivDropLocation;

  @NonNull
  public final ImageView ivEditBookingIcon;

  @NonNull
  public final ImageView ivMobileIcon;

  @NonNull
  public final ImageView ivPickupLocation;

  @NonNull
  public final ImageView ivRequirementIcon;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final RelativeLayout pickupLocationLayout;

  /**
   * Typed as CircularImageView from the circularimageview library, so the layout element with this
   * id must be that class or a subclass, or the lookup's assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView profilePic;

  @NonNull
  public final LinearLayout recieptLayout;

  @NonNull
  public final LinearLayout supportLayoutNew10;

  @NonNull
  public final TextView txtBookingID;

  @NonNull
  public final TextView txtBookingIDValue;

  @NonNull
  public final TextView txtCancelIcon;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtDropLocation;

  @NonNull
  public final TextView txtDropTime;

  @NonNull
  public final TextView txtEditBookingDetail;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPickupLocation;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTrackRide;

  @NonNull
  public final TextView txtivRequirementIcon;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing, relying on bind having rejected nulls first. Arguments follow the field order,
   * so a new view must go into the same position in the field list, this signature and the call in
   * bind.
   */
  private ActivityRideDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addSpecialRequirement, @NonNull RelativeLayout bookingIdLayout,
      @NonNull RelativeLayout bookingStatusLayout, @NonNull RelativeLayout callUsLayout,
      @NonNull RelativeLayout cancelRideLayout, @NonNull LinearLayout driverDetailLayout,
      @NonNull RelativeLayout driverTrackingLayout, @NonNull RelativeLayout dropLocationLayout,
      @NonNull RelativeLayout editBookingLayout, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCircleCancel, @NonNull ImageView ivDropLocation,
      @NonNull ImageView ivEditBookingIcon, @NonNull ImageView ivMobileIcon,
      @NonNull ImageView ivPickupLocation, @NonNull ImageView ivRequirementIcon,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout packageLayout, @NonNull RelativeLayout pickupLocationLayout,
      @NonNull CircularImageView profilePic, @NonNull LinearLayout recieptLayout,
      @NonNull LinearLayout supportLayoutNew10, @NonNull TextView txtBookingID,
      @NonNull TextView txtBookingIDValue, @NonNull TextView txtCancelIcon,
      @NonNull TextView txtDateTime, @NonNull TextView txtDriverName,
      @NonNull TextView txtDropLocation, @NonNull TextView txtDropTime,
      @NonNull TextView txtEditBookingDetail, @NonNull TextView txtPackage,
      @NonNull TextView txtPickupLocation, @NonNull TextView txtPickupTime,
      @NonNull TextView txtPrice, @NonNull TextView txtStatus, @NonNull TextView txtSupport,
      @NonNull TextView txtTitle, @NonNull TextView txtTrackRide,
      @NonNull TextView txtivRequirementIcon, @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.addSpecialRequirement = addSpecialRequirement;
    this.bookingIdLayout = bookingIdLayout;
    this.bookingStatusLayout = bookingStatusLayout;
    this.callUsLayout = callUsLayout;
    this.cancelRideLayout = cancelRideLayout;
    this.driverDetailLayout = driverDetailLayout;
    this.driverTrackingLayout = driverTrackingLayout;
    this.dropLocationLayout = dropLocationLayout;
    this.editBookingLayout = editBookingLayout;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivCircleCancel = ivCircleCancel;
    this.ivDropLocation = ivDropLocation;
    this.ivEditBookingIcon = ivEditBookingIcon;
    this.ivMobileIcon = ivMobileIcon;
    this.ivPickupLocation = ivPickupLocation;
    this.ivRequirementIcon = ivRequirementIcon;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.packageLayout = packageLayout;
    this.pickupLocationLayout = pickupLocationLayout;
    this.profilePic = profilePic;
    this.recieptLayout = recieptLayout;
    this.supportLayoutNew10 = supportLayoutNew10;
    this.txtBookingID = txtBookingID;
    this.txtBookingIDValue = txtBookingIDValue;
    this.txtCancelIcon = txtCancelIcon;
    this.txtDateTime = txtDateTime;
    this.txtDriverName = txtDriverName;
    this.txtDropLocation = txtDropLocation;
    this.txtDropTime = txtDropTime;
    this.txtEditBookingDetail = txtEditBookingDetail;
    this.txtPackage = txtPackage;
    this.txtPickupLocation = txtPickupLocation;
    this.txtPickupTime = txtPickupTime;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtSupport = txtSupport;
    this.txtTitle = txtTitle;
    this.txtTrackRide = txtTrackRide;
    this.txtivRequirementIcon = txtivRequirementIcon;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to RelativeLayout, so callers
   * can use its RelativeLayout API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not resolved against any
   * container and the returned tree is detached; the caller must attach the root itself.
   */
  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards, because LayoutInflater
   * returns the parent rather than the layout root when it attaches, and bind needs the layout
   * root.
   */
  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout parameters for the root that match the
    // parent's type, even though nothing is attached yet.
    View root = inflater.inflate(R.layout.activity_ride_details, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so that
    // combination must not be used.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView, not rootView itself, and a null result makes
   * bind throw instead of returning.
   */
  @NonNull
  public static ActivityRideDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block, which skips the return at its end, so
    // control reaches the throw below only when a lookup failed. id is assigned before each
    // lookup, so after a break it still holds the id that was not found. For example, if the
    // layout lacked txtPrice, every lookup from addSpecialRequirement through txtPickupTime
    // succeeds, id becomes R.id.txtPrice, that lookup returns null, and the break leaves id at
    // that value for the error message.
    missingId: {
      id = R.id.addSpecialRequirement;
      // A null here means no view below rootView has this id, or rootView is not a ViewGroup. A
      // view that is found but has the wrong type is not caught by this check; it fails with
      // ClassCastException on the assignment instead.
      RelativeLayout addSpecialRequirement = ViewBindings.findChildViewById(rootView, id);
      if (addSpecialRequirement == null) {
        break missingId;
      }

      id = R.id.bookingIdLayout;
      RelativeLayout bookingIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdLayout == null) {
        break missingId;
      }

      id = R.id.bookingStatusLayout;
      RelativeLayout bookingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusLayout == null) {
        break missingId;
      }

      id = R.id.callUsLayout;
      RelativeLayout callUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (callUsLayout == null) {
        break missingId;
      }

      id = R.id.cancelRideLayout;
      RelativeLayout cancelRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelRideLayout == null) {
        break missingId;
      }

      id = R.id.driverDetailLayout;
      LinearLayout driverDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailLayout == null) {
        break missingId;
      }

      id = R.id.driverTrackingLayout;
      RelativeLayout driverTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverTrackingLayout == null) {
        break missingId;
      }

      id = R.id.dropLocationLayout;
      RelativeLayout dropLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropLocationLayout == null) {
        break missingId;
      }

      id = R.id.editBookingLayout;
      RelativeLayout editBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBookingLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCircleCancel;
      ImageView ivCircleCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleCancel == null) {
        break missingId;
      }

      id = R.id.ivDropLocation;
      ImageView ivDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDropLocation == null) {
        break missingId;
      }

      id = R.id.ivEditBookingIcon;
      ImageView ivEditBookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBookingIcon == null) {
        break missingId;
      }

      id = R.id.ivMobileIcon;
      ImageView ivMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileIcon == null) {
        break missingId;
      }

      id = R.id.ivPickupLocation;
      ImageView ivPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupLocation == null) {
        break missingId;
      }

      id = R.id.ivRequirementIcon;
      ImageView ivRequirementIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRequirementIcon == null) {
        break missingId;
      }

      // The layout id is loader_, with a trailing underscore, while the local and the field are
      // named loader, so renaming the id in the layout must be matched here.
      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.packageLayout;
      LinearLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.pickupLocationLayout;
      RelativeLayout pickupLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationLayout == null) {
        break missingId;
      }

      id = R.id.profilePic;
      CircularImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.recieptLayout;
      LinearLayout recieptLayout = ViewBindings.findChildViewById(rootView, id);
      if (recieptLayout == null) {
        break missingId;
      }

      id = R.id.supportLayoutNew10;
      LinearLayout supportLayoutNew10 = ViewBindings.findChildViewById(rootView, id);
      if (supportLayoutNew10 == null) {
        break missingId;
      }

      id = R.id.txtBookingID;
      TextView txtBookingID = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingID == null) {
        break missingId;
      }

      id = R.id.txtBookingIDValue;
      TextView txtBookingIDValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIDValue == null) {
        break missingId;
      }

      id = R.id.txtCancelIcon;
      TextView txtCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelIcon == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDriverName;
      TextView txtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverName == null) {
        break missingId;
      }

      id = R.id.txtDropLocation;
      TextView txtDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDropLocation == null) {
        break missingId;
      }

      id = R.id.txtDropTime;
      TextView txtDropTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDropTime == null) {
        break missingId;
      }

      id = R.id.txtEditBookingDetail;
      TextView txtEditBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBookingDetail == null) {
        break missingId;
      }

      id = R.id.txtPackage;
      TextView txtPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txtPickupLocation;
      TextView txtPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupLocation == null) {
        break missingId;
      }

      id = R.id.txtPickupTime;
      TextView txtPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTime == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSupport;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTrackRide;
      TextView txtTrackRide = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackRide == null) {
        break missingId;
      }

      id = R.id.txtivRequirementIcon;
      TextView txtivRequirementIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtivRequirementIcon == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView to RelativeLayout
      // happens only here, so a tree whose root has another type throws ClassCastException even
      // after all its children were found.
      return new ActivityRideDetailsBinding((RelativeLayout) rootView, addSpecialRequirement,
          bookingIdLayout, bookingStatusLayout, callUsLayout, cancelRideLayout, driverDetailLayout,
          driverTrackingLayout, dropLocationLayout, editBookingLayout, frameLayout, headerLayout,
          ivBack, ivCircleCancel, ivDropLocation, ivEditBookingIcon, ivMobileIcon,
          ivPickupLocation, ivRequirementIcon, loader, mainLayout, packageLayout,
          pickupLocationLayout, profilePic, recieptLayout, supportLayoutNew10, txtBookingID,
          txtBookingIDValue, txtCancelIcon, txtDateTime, txtDriverName, txtDropLocation,
          txtDropTime, txtEditBookingDetail, txtPackage, txtPickupLocation, txtPickupTime,
          txtPrice, txtStatus, txtSupport, txtTitle, txtTrackRide, txtivRequirementIcon,
          widgetLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, in the txtPrice case
    // above a name ending in id/txtPrice, so the message says which view is missing. It throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
