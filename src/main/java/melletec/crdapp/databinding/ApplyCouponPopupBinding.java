/*
 * Gives typed references to the views of the coupon popup, whose root is a LinearLayout. inflate
 * builds the view tree and passes it to bind. bind finds six children by id in a fixed order and
 * either returns a holder with all of them set or throws a NullPointerException naming the first
 * id it could not find. The holder keeps the root private and exposes it only through getRoot.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ApplyCouponPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveCoupon;

  @NonNull
  public final RelativeLayout chooseRide2;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final EditText etApplyCoupon;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RelativeLayout textcrossLayout;

  private ApplyCouponPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveCoupon,
      @NonNull RelativeLayout chooseRide2, @NonNull RelativeLayout chooseYourRideLayout,
      @NonNull EditText etApplyCoupon, @NonNull ImageView ivCrossIcon,
      @NonNull RelativeLayout textcrossLayout) {
    this.rootView = rootView;
    this.btnSaveCoupon = btnSaveCoupon;
    this.chooseRide2 = chooseRide2;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.etApplyCoupon = etApplyCoupon;
    this.ivCrossIcon = ivCrossIcon;
    this.textcrossLayout = textcrossLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached popup: there is no parent, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. The parent, when given, only shapes
    // layout params, and addView does the attaching, so attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.apply_coupon__popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCouponPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so on a break id names the failing view. If btnSaveCoupon and
    // chooseRide2 are found but chooseYourRideLayout is not, the message names
    // chooseYourRideLayout and the remaining lookups never run.
    missingId: {
      id = R.id.btnSaveCoupon;
      Button btnSaveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCoupon == null) {
        break missingId;
      }

      id = R.id.chooseRide2;
      RelativeLayout chooseRide2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseRide2 == null) {
        break missingId;
      }

      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.etApplyCoupon;
      EditText etApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etApplyCoupon == null) {
        break missingId;
      }

      id = R.id.ivCrossIcon;
      ImageView ivCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      id = R.id.textcrossLayout;
      RelativeLayout textcrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcrossLayout == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // shows up here as ClassCastException rather than as a missing-view error.
      return new ApplyCouponPopupBinding((LinearLayout) rootView, btnSaveCoupon, chooseRide2,
          chooseYourRideLayout, etApplyCoupon, ivCrossIcon, textcrossLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
