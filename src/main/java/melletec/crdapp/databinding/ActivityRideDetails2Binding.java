/*
 * Binds the views of the activity_ride_details2 layout to typed, non-null fields, so callers can
 * reach them without repeated id lookups. Callers either use one of the inflate methods, which
 * build the view tree from that layout and pass its root to bind, or call bind directly on a root
 * they already hold. bind looks up each required child by id in a fixed order. Only when every
 * lookup succeeds does it build the binding through the private constructor. The first absent id
 * ends the search and is reported in a NullPointerException. The resulting object holds view
 * references only and does no further work on them.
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
 * Implementing ViewBinding lets generic code reach the layout root through getRoot. Every field is
 * final and set once by the constructor, so a binding never changes which views it points at,
 * though the views themselves stay mutable.
 */
public final class ActivityRideDetails2Binding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts it to RelativeLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose id has the same name, except loader; all are final and
   * are checked for null in bind before construction, so readers never need null checks.
   */
  @NonNull
  public final RelativeLayout bookingIdLayout;

  @NonNull
  public final RelativeLayout bookingStatusLayout;

  @NonNull
  public final LinearLayout driverDetailLayout;

  @NonNull
  public final RelativeLayout driverRatingLayout;

  @NonNull
  public final RelativeLayout dropLocationLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropLocation;

  @NonNull
  public final ImageView ivLostIcon;

  @NonNull
  public final ImageView ivLostItemIcon;

  @NonNull
  public final ImageView ivPickupLocation;

  @NonNull
  public final ImageView ivRatingIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivSafetyIcon;

  @NonNull
  public final ImageView ivViewInvoiceIcon;

  @NonNull
  public final ImageView ivViewInvoiceRightIcon;

  /**
   * Typed as a plain View, so any view class at this id satisfies the lookup, and only its absence
   * can make bind fail here.
   */
  @NonNull
  public final View line1;

  /**
   * Filled from the id loader_, not loader, so renaming either the id or the field means changing
   * the matching lookup in bind.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout lostItemLayout;

  @NonNull
  public final TextView lostItemText;

  @NonNull
  public final TextView lostItemText2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout pickupLocationLayout;

  /**
   * Comes from the circularimageview library rather than the platform, so the layout must declare
   * that class, or a subclass, at this id for bind to succeed.
   */
  @NonNull
  public final CircularImageView profilePic;

  @NonNull
  public final LinearLayout recieptLayout;

  @NonNull
  public final RelativeLayout safetyIssueLayout;

  @NonNull
  public final TextView safetyText;

  @NonNull
  public final TextView safetyText2;

  @NonNull
  public final TextView txtBookingID;

  @NonNull
  public final TextView txtBookingIDValue;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtDropLocation;

  @NonNull
  public final TextView txtDropTime;

  @NonNull
  public final TextView txtHelpTitle;

  @NonNull
  public final TextView txtPickupLocation;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView viewInvoiceIconText2;

  @NonNull
  public final RelativeLayout viewInvoiceLayout;

  @NonNull
  public final TextView viewInvoiceText;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Private so that bind is the only way to create an instance, which guarantees each argument has
   * already passed its null check. The parameter order must match the argument list at the end of
   * bind exactly, because many parameters share a type and a swap would compile but bind the wrong
   * views.
   */
  private ActivityRideDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookingIdLayout, @NonNull RelativeLayout bookingStatusLayout,
      @NonNull LinearLayout driverDetailLayout, @NonNull RelativeLayout driverRatingLayout,
      @NonNull RelativeLayout dropLocationLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivDropLocation, @NonNull ImageView ivLostIcon,
      @NonNull ImageView ivLostItemIcon, @NonNull ImageView ivPickupLocation,
      @NonNull ImageView ivRatingIcon, @NonNull ImageView ivRightIcon,
      @NonNull ImageView ivSafetyIcon, @NonNull ImageView ivViewInvoiceIcon,
      @NonNull ImageView ivViewInvoiceRightIcon, @NonNull View line1,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout lostItemLayout,
      @NonNull TextView lostItemText, @NonNull TextView lostItemText2,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout pickupLocationLayout,
      @NonNull CircularImageView profilePic, @NonNull LinearLayout recieptLayout,
      @NonNull RelativeLayout safetyIssueLayout, @NonNull TextView safetyText,
      @NonNull TextView safetyText2, @NonNull TextView txtBookingID,
      @NonNull TextView txtBookingIDValue, @NonNull TextView txtDateTime,
      @NonNull TextView txtDriverName, @NonNull TextView txtDropLocation,
      @NonNull TextView txtDropTime, @NonNull TextView txtHelpTitle,
      @NonNull TextView txtPickupLocation, @NonNull TextView txtPickupTime,
      @NonNull TextView txtPrice, @NonNull TextView txtRating, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle, @NonNull TextView viewInvoiceIconText2,
      @NonNull RelativeLayout viewInvoiceLayout, @NonNull TextView viewInvoiceText,
      @NonNull RelativeLayout widgetLayout) {
    // Only assignments happen here; no view is touched or configured, so building a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.bookingIdLayout = bookingIdLayout;
    this.bookingStatusLayout = bookingStatusLayout;
    this.driverDetailLayout = driverDetailLayout;
    this.driverRatingLayout = driverRatingLayout;
    this.dropLocationLayout = dropLocationLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivDropLocation = ivDropLocation;
    this.ivLostIcon = ivLostIcon;
    this.ivLostItemIcon = ivLostItemIcon;
    this.ivPickupLocation = ivPickupLocation;
    this.ivRatingIcon = ivRatingIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivSafetyIcon = ivSafetyIcon;
    this.ivViewInvoiceIcon = ivViewInvoiceIcon;
    this.ivViewInvoiceRightIcon = ivViewInvoiceRightIcon;
    this.line1 = line1;
    this.loader = loader;
    this.lostItemLayout = lostItemLayout;
    this.lostItemText = lostItemText;
    this.lostItemText2 = lostItemText2;
    this.mainLayout = mainLayout;
    this.pickupLocationLayout = pickupLocationLayout;
    this.profilePic = profilePic;
    this.recieptLayout = recieptLayout;
    this.safetyIssueLayout = safetyIssueLayout;
    this.safetyText = safetyText;
    this.safetyText2 = safetyText2;
    this.txtBookingID = txtBookingID;
    this.txtBookingIDValue = txtBookingIDValue;
    this.txtDateTime = txtDateTime;
    this.txtDriverName = txtDriverName;
    this.txtDropLocation = txtDropLocation;
    this.txtDropTime = txtDropTime;
    this.txtHelpTitle = txtHelpTitle;
    this.txtPickupLocation = txtPickupLocation;
    this.txtPickupTime = txtPickupTime;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.viewInvoiceIconText2 = viewInvoiceIconText2;
    this.viewInvoiceLayout = viewInvoiceLayout;
    this.viewInvoiceText = viewInvoiceText;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind; on the inflate path it is the layout's own
    // root, never the parent.
    return rootView;
  }

  @NonNull
  public static ActivityRideDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to generate layout params from, so the root's own layout_
    // attributes are not applied until something else adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. A
    // non-null parent still lets the root's layout attributes be turned into params.
    View root = inflater.inflate(R.layout.activity_ride_details2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding covers the same tree that now sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRideDetails2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in the fixed order below, so when several views are absent only the first is
    // reported. For example, with both ivBack and txtTitle missing, the message names ivBack; once
    // that is fixed, the next run reports txtTitle.
    missingId: {
      id = R.id.bookingIdLayout;
      // findChildViewById searches below rootView and returns null when nothing has this id. Its
      // generic result is cast to the declared local type on assignment, so a view of another
      // class at this id throws ClassCastException rather than breaking out of the block.
      RelativeLayout bookingIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdLayout == null) {
        break missingId;
      }

      id = R.id.bookingStatusLayout;
      RelativeLayout bookingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusLayout == null) {
        break missingId;
      }

      id = R.id.driverDetailLayout;
      LinearLayout driverDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailLayout == null) {
        break missingId;
      }

      id = R.id.driverRatingLayout;
      RelativeLayout driverRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingLayout == null) {
        break missingId;
      }

      id = R.id.dropLocationLayout;
      RelativeLayout dropLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropLocationLayout == null) {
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

      id = R.id.ivDropLocation;
      ImageView ivDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDropLocation == null) {
        break missingId;
      }

      id = R.id.ivLostIcon;
      ImageView ivLostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLostIcon == null) {
        break missingId;
      }

      id = R.id.ivLostItemIcon;
      ImageView ivLostItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLostItemIcon == null) {
        break missingId;
      }

      id = R.id.ivPickupLocation;
      ImageView ivPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupLocation == null) {
        break missingId;
      }

      id = R.id.ivRatingIcon;
      ImageView ivRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivSafetyIcon;
      ImageView ivSafetyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSafetyIcon == null) {
        break missingId;
      }

      id = R.id.ivViewInvoiceIcon;
      ImageView ivViewInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.ivViewInvoiceRightIcon;
      ImageView ivViewInvoiceRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInvoiceRightIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The id resource is loader_ while the local and the field are named loader; if this view is
      // missing, the message names loader_.
      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lostItemLayout;
      RelativeLayout lostItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (lostItemLayout == null) {
        break missingId;
      }

      id = R.id.lostItemText;
      TextView lostItemText = ViewBindings.findChildViewById(rootView, id);
      if (lostItemText == null) {
        break missingId;
      }

      id = R.id.lostItemText2;
      TextView lostItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (lostItemText2 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      // One of two containers looked up as LinearLayout, alongside driverDetailLayout; the layout
      // must use that class here even though most sibling containers are RelativeLayout.
      id = R.id.recieptLayout;
      LinearLayout recieptLayout = ViewBindings.findChildViewById(rootView, id);
      if (recieptLayout == null) {
        break missingId;
      }

      id = R.id.safetyIssueLayout;
      RelativeLayout safetyIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyIssueLayout == null) {
        break missingId;
      }

      id = R.id.safetyText;
      TextView safetyText = ViewBindings.findChildViewById(rootView, id);
      if (safetyText == null) {
        break missingId;
      }

      id = R.id.safetyText2;
      TextView safetyText2 = ViewBindings.findChildViewById(rootView, id);
      if (safetyText2 == null) {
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

      id = R.id.txtHelpTitle;
      TextView txtHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTitle == null) {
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

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewInvoiceIconText2;
      TextView viewInvoiceIconText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceIconText2 == null) {
        break missingId;
      }

      id = R.id.viewInvoiceLayout;
      RelativeLayout viewInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.viewInvoiceText;
      TextView viewInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceText == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView to RelativeLayout happens only
      // at this point, so a root of another type throws ClassCastException after every child has
      // been found, not at the start.
      return new ActivityRideDetails2Binding((RelativeLayout) rootView, bookingIdLayout,
          bookingStatusLayout, driverDetailLayout, driverRatingLayout, dropLocationLayout,
          headerLayout, ivBack, ivDropLocation, ivLostIcon, ivLostItemIcon, ivPickupLocation,
          ivRatingIcon, ivRightIcon, ivSafetyIcon, ivViewInvoiceIcon, ivViewInvoiceRightIcon, line1,
          loader, lostItemLayout, lostItemText, lostItemText2, mainLayout, pickupLocationLayout,
          profilePic, recieptLayout, safetyIssueLayout, safetyText, safetyText2, txtBookingID,
          txtBookingIDValue, txtDateTime, txtDriverName, txtDropLocation, txtDropTime, txtHelpTitle,
          txtPickupLocation, txtPickupTime, txtPrice, txtRating, txtStatus, txtTitle,
          viewInvoiceIconText2, viewInvoiceLayout, viewInvoiceText, widgetLayout);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: melletec.crdapp:id/bookingIdLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view. getResourceName above
    // throws Resources.NotFoundException instead if id has no resource name, but every id used in
    // bind comes from R.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
