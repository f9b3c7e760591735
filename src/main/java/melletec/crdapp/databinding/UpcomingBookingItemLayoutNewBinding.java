/*
 * Binds the views of the upcoming_booking_item_layout_new layout to typed final fields: a status
 * button, a car image, an inner linear container and text for address, date and time, payment mode
 * and price. Inflating the layout hands its root to bind, and a caller holding an inflated root
 * may call bind directly. bind searches for each required child in a fixed order and stops at the
 * first one it cannot find, throwing with that child's resource name, so every field of a returned
 * binding is set. The root must be a RelativeLayout and is exposed as both getRoot and itemLayout.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class UpcomingBookingItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBookingStatus;

  /**
   * Set by bind to the cast root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtPriceValue;

  /**
   * Called only from bind, after all nine views have been located.
   */
  private UpcomingBookingItemLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBookingStatus, @NonNull RelativeLayout itemLayout,
      @NonNull LinearLayout itemLayout2, @NonNull ImageView ivCar, @NonNull TextView txtAddress,
      @NonNull TextView txtDateTime, @NonNull TextView txtPaymentMode,
      @NonNull TextView txtPriceTitle, @NonNull TextView txtPriceValue) {
    this.rootView = rootView;
    this.btnBookingStatus = btnBookingStatus;
    this.itemLayout = itemLayout;
    this.itemLayout2 = itemLayout2;
    this.ivCar = ivCar;
    this.txtAddress = txtAddress;
    this.txtDateTime = txtDateTime;
    this.txtPaymentMode = txtPaymentMode;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPriceValue = txtPriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are ignored.
   */
  @NonNull
  public static UpcomingBookingItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingBookingItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; the code below attaches
    // manually, so parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_booking_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingBookingItemLayoutNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so it can be reported if that lookup fails.
    int id;
    // Leaving this labeled block early skips the constructor and goes to the throw. If
    // txtPriceValue alone is missing, every earlier lookup passes and id ends as
    // R.id.txtPriceValue.
    missingId: {
      id = R.id.btnBookingStatus;
      Button btnBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingStatus == null) {
        break missingId;
      }

      // The root is cast rather than found by ID; a root of any other type throws
      // ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.itemLayout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtPaymentMode;
      TextView txtPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.txtPriceTitle;
      TextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      return new UpcomingBookingItemLayoutNewBinding((RelativeLayout) rootView, btnBookingStatus,
          itemLayout, itemLayout2, ivCar, txtAddress, txtDateTime, txtPaymentMode, txtPriceTitle,
          txtPriceValue);
    }
    // Produces the readable resource name of the first missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
