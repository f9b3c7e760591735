/*
 * Holds typed references to the views of the confirm_booking_layout resource, whose root is a
 * CoordinatorLayout. Either inflate overload expands that layout and hands the root to bind, which
 * finds each required child by id in a fixed order and passes them all to the private constructor,
 * so every public field is set once and is never null. If any id is absent, bind stops at that id
 * and throws a NullPointerException naming it, so a partly filled binding is never returned.
 * Callers show getRoot and use the public fields to fill or wire the screen.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontMontserratRegular;

import com.zennovel.trail.RouteOverlayView;

public final class ConfirmBookingLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout assignBookingLayout;

  @NonNull
  public final RelativeLayout bookingDetailsLayout;

  /**
   * Bound to R.id.cardView_; the id's trailing underscore is dropped in the field name, so search
   * the layout for the id rather than the field.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound to R.id.cardView_alert.
   */
  @NonNull
  public final CardView cardViewAlert;

  @NonNull
  public final LinearLayout driverDetailsLayout;

  @NonNull
  public final RelativeLayout driverTimerLayout;

  @NonNull
  public final LinearLayout hamberger;

  @NonNull
  public final View headerLine;

  /**
   * Bound to R.id.img_alert; this field and the next three are camel-cased forms of img_ ids.
   */
  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView ivCarDriverIcon;

  @NonNull
  public final ImageView ivDriverBookingIcon;

  @NonNull
  public final ImageView ivRecieveIcon;

  /**
   * Bound to R.id.loader_.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  /**
   * Typed as the route overlay view from com.zennovel.trail, so the layout must declare that class
   * for mapOverlayView or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final RouteOverlayView mapOverlayView;

  @NonNull
  public final RelativeLayout openBookingDetailsLayout;

  /**
   * Bound to R.id.relativeLayout_toolbar.
   */
  @NonNull
  public final RelativeLayout relativeLayoutToolbar;

  /**
   * Bound to R.id.relative_pickup.
   */
  @NonNull
  public final RelativeLayout relativePickup;

  @NonNull
  public final TextView txtBookingIdTitle;

  @NonNull
  public final TextView txtBookingIdValue;

  @NonNull
  public final TextView txtDriverCarModel;

  @NonNull
  public final TextView txtDriverCarNumber;

  @NonNull
  public final TextView txtDriverDdetails;

  @NonNull
  public final TextView txtDriverMeeting;

  @NonNull
  public final RelativeLayout txtDriverMeetingMsgLayout;

  @NonNull
  public final TextView txtDriverMeetingTime;

  @NonNull
  public final TextView txtDriverTime;

  /**
   * Bound to R.id.txt_error_msg and typed as the project's Montserrat font view rather than a
   * plain TextView, so the layout must use that class for this id.
   */
  @NonNull
  public final CustomFontMontserratRegular txtErrorMsg;

  @NonNull
  public final TextView txtRequestMsg;

  /**
   * Private: only bind calls it, after every lookup has returned non-null, so the fields need no
   * null checks. The argument order must match the call in bind; many neighbouring parameters
   * share a type, so a swap would still compile and would bind the wrong view.
   */
  private ConfirmBookingLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout assignBookingLayout, @NonNull RelativeLayout bookingDetailsLayout,
      @NonNull CardView cardView, @NonNull CardView cardViewAlert,
      @NonNull LinearLayout driverDetailsLayout, @NonNull RelativeLayout driverTimerLayout,
      @NonNull LinearLayout hamberger, @NonNull View headerLine, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAnim, @NonNull ImageView imgLocation, @NonNull ImageView imgPin,
      @NonNull ImageView ivCarDriverIcon, @NonNull ImageView ivDriverBookingIcon,
      @NonNull ImageView ivRecieveIcon, @NonNull ContentLoadingProgressBar loader,
      @NonNull RouteOverlayView mapOverlayView, @NonNull RelativeLayout openBookingDetailsLayout,
      @NonNull RelativeLayout relativeLayoutToolbar, @NonNull RelativeLayout relativePickup,
      @NonNull TextView txtBookingIdTitle, @NonNull TextView txtBookingIdValue,
      @NonNull TextView txtDriverCarModel, @NonNull TextView txtDriverCarNumber,
      @NonNull TextView txtDriverDdetails, @NonNull TextView txtDriverMeeting,
      @NonNull RelativeLayout txtDriverMeetingMsgLayout, @NonNull TextView txtDriverMeetingTime,
      @NonNull TextView txtDriverTime, @NonNull CustomFontMontserratRegular txtErrorMsg,
      @NonNull TextView txtRequestMsg) {
    this.rootView = rootView;
    this.assignBookingLayout = assignBookingLayout;
    this.bookingDetailsLayout = bookingDetailsLayout;
    this.cardView = cardView;
    this.cardViewAlert = cardViewAlert;
    this.driverDetailsLayout = driverDetailsLayout;
    this.driverTimerLayout = driverTimerLayout;
    this.hamberger = hamberger;
    this.headerLine = headerLine;
    this.imgAlert = imgAlert;
    this.imgAnim = imgAnim;
    this.imgLocation = imgLocation;
    this.imgPin = imgPin;
    this.ivCarDriverIcon = ivCarDriverIcon;
    this.ivDriverBookingIcon = ivDriverBookingIcon;
    this.ivRecieveIcon = ivRecieveIcon;
    this.loader = loader;
    this.mapOverlayView = mapOverlayView;
    this.openBookingDetailsLayout = openBookingDetailsLayout;
    this.relativeLayoutToolbar = relativeLayoutToolbar;
    this.relativePickup = relativePickup;
    this.txtBookingIdTitle = txtBookingIdTitle;
    this.txtBookingIdValue = txtBookingIdValue;
    this.txtDriverCarModel = txtDriverCarModel;
    this.txtDriverCarNumber = txtDriverCarNumber;
    this.txtDriverDdetails = txtDriverDdetails;
    this.txtDriverMeeting = txtDriverMeeting;
    this.txtDriverMeetingMsgLayout = txtDriverMeetingMsgLayout;
    this.txtDriverMeetingTime = txtDriverMeetingTime;
    this.txtDriverTime = txtDriverTime;
    this.txtErrorMsg = txtErrorMsg;
    this.txtRequestMsg = txtRequestMsg;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is attached
   * nowhere and the caller must place getRoot itself.
   */
  @NonNull
  public static ConfirmBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout_ attributes become
    // LayoutParams of the parent's type; attach is always false here and is done below with
    // addView instead.
    View root = inflater.inflate(R.layout.confirm_booking_layout, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException; the root is added before bind runs, so a failing bind leaves it
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches below the root, so it behaves the same whether or not the root was just
    // attached.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as that view is a CoordinatorLayout
   * that holds all thirty-one ids below it.
   */
  @NonNull
  public static ConfirmBookingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The label and the String missingId below share a name but live in separate namespaces; break
    // jumps to the first statement after the block with id still holding the failed id.
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several ids are missing
      // only the first is reported; fixing it and rerunning reveals the next.
      id = R.id.assignBookingLayout;
      // If a view with this id exists but is not a LinearLayout, the assignment throws a
      // ClassCastException instead of taking the missing-view path.
      LinearLayout assignBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignBookingLayout == null) {
        break missingId;
      }

      id = R.id.bookingDetailsLayout;
      RelativeLayout bookingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.cardView_;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView_alert;
      CardView cardViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAlert == null) {
        break missingId;
      }

      id = R.id.driverDetailsLayout;
      LinearLayout driverDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsLayout == null) {
        break missingId;
      }

      id = R.id.driverTimerLayout;
      RelativeLayout driverTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverTimerLayout == null) {
        break missingId;
      }

      id = R.id.hamberger;
      LinearLayout hamberger = ViewBindings.findChildViewById(rootView, id);
      if (hamberger == null) {
        break missingId;
      }

      id = R.id.headerLine;
      // Typed as plain View, so any view class with this id is accepted.
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_pin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.ivCarDriverIcon;
      ImageView ivCarDriverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarDriverIcon == null) {
        break missingId;
      }

      id = R.id.ivDriverBookingIcon;
      ImageView ivDriverBookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverBookingIcon == null) {
        break missingId;
      }

      id = R.id.ivRecieveIcon;
      ImageView ivRecieveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecieveIcon == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mapOverlayView;
      RouteOverlayView mapOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlayView == null) {
        break missingId;
      }

      id = R.id.openBookingDetailsLayout;
      RelativeLayout openBookingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openBookingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_toolbar;
      RelativeLayout relativeLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.relative_pickup;
      RelativeLayout relativePickup = ViewBindings.findChildViewById(rootView, id);
      if (relativePickup == null) {
        break missingId;
      }

      id = R.id.txtBookingIdTitle;
      TextView txtBookingIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIdTitle == null) {
        break missingId;
      }

      id = R.id.txtBookingIdValue;
      TextView txtBookingIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIdValue == null) {
        break missingId;
      }

      id = R.id.txtDriverCarModel;
      TextView txtDriverCarModel = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverCarModel == null) {
        break missingId;
      }

      id = R.id.txtDriverCarNumber;
      TextView txtDriverCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverCarNumber == null) {
        break missingId;
      }

      id = R.id.txtDriverDdetails;
      TextView txtDriverDdetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverDdetails == null) {
        break missingId;
      }

      id = R.id.txtDriverMeeting;
      TextView txtDriverMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverMeeting == null) {
        break missingId;
      }

      id = R.id.txtDriverMeetingMsgLayout;
      RelativeLayout txtDriverMeetingMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverMeetingMsgLayout == null) {
        break missingId;
      }

      id = R.id.txtDriverMeetingTime;
      TextView txtDriverMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverMeetingTime == null) {
        break missingId;
      }

      id = R.id.txtDriverTime;
      TextView txtDriverTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverTime == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      CustomFontMontserratRegular txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtRequestMsg;
      TextView txtRequestMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestMsg == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast throws a ClassCastException
      // if the root given to bind is not a CoordinatorLayout.
      return new ConfirmBookingLayoutBinding((CoordinatorLayout) rootView, assignBookingLayout,
          bookingDetailsLayout, cardView, cardViewAlert, driverDetailsLayout, driverTimerLayout,
          hamberger, headerLine, imgAlert, imgAnim, imgLocation, imgPin, ivCarDriverIcon,
          ivDriverBookingIcon, ivRecieveIcon, loader, mapOverlayView, openBookingDetailsLayout,
          relativeLayoutToolbar, relativePickup, txtBookingIdTitle, txtBookingIdValue,
          txtDriverCarModel, txtDriverCarNumber, txtDriverDdetails, txtDriverMeeting,
          txtDriverMeetingMsgLayout, txtDriverMeetingTime, txtDriverTime, txtErrorMsg,
          txtRequestMsg);
    }
    // Only reached through a break, so id is the first missing one; getResourceName gives the full
    // package:type/entry name, for example one ending in id/img_pin when that lookup failed after
    // the eleven before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception get the resource name of the missing view in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
