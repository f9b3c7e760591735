/*
 * Binds the car selection screen layout, rooted in a CoordinatorLayout, into one holder of
 * twenty-four typed child views. Among them are two RecyclerViews, a loading progress bar, a route
 * overlay view, payment and coupon rows and a custom-font error label. inflate creates the view
 * tree and forwards it to bind. bind resolves each child in a fixed order and builds the holder
 * once all are present; otherwise it throws, naming the first missing id. The holder keeps no
 * other state, since its fields are final references to views in the inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontMontserratRegular;

import com.zennovel.trail.RouteOverlayView;

public final class SelectCarActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout applyCoupon;

  @NonNull
  public final FrameLayout bookNowFrameLayout;

  @NonNull
  public final RecyclerView carListRecycler;

  /**
   * Bound from the id cardView_; the field name drops the trailing underscore.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewAlert;

  @NonNull
  public final LinearLayout hamberger;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivRightSpace;

  /**
   * Bound from the id loader_, so search the layout for loader_, not loader, when tracing this
   * view.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  /**
   * Its class comes from an external library, so that library must be on the classpath for this
   * binding class to load.
   */
  @NonNull
  public final RouteOverlayView mapOverlayView;

  @NonNull
  public final RelativeLayout paymentOption;

  @NonNull
  public final ImageView paymentOptionIcon;

  @NonNull
  public final RelativeLayout paymentOptionLayout;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RelativeLayout relativeLayoutToolbar;

  @NonNull
  public final RelativeLayout relativePickup;

  @NonNull
  public final TextView txtApplyCoupon;

  @NonNull
  public final TextView txtCash;

  /**
   * Typed as the app's own font class rather than TextView, so the layout must declare that class
   * or a subclass under txt_error_msg.
   */
  @NonNull
  public final CustomFontMontserratRegular txtErrorMsg;

  @NonNull
  public final TextView txtPayment;

  /**
   * Takes the root plus twenty-four children in field order. Only bind calls it, after every
   * lookup has succeeded.
   */
  private SelectCarActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout applyCoupon, @NonNull FrameLayout bookNowFrameLayout,
      @NonNull RecyclerView carListRecycler, @NonNull CardView cardView,
      @NonNull CardView cardViewAlert, @NonNull LinearLayout hamberger, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAnim, @NonNull ImageView imgLocation, @NonNull ImageView imgPin,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivRightSpace,
      @NonNull ContentLoadingProgressBar loader, @NonNull RouteOverlayView mapOverlayView,
      @NonNull RelativeLayout paymentOption, @NonNull ImageView paymentOptionIcon,
      @NonNull RelativeLayout paymentOptionLayout, @NonNull RecyclerView recyclerType,
      @NonNull RelativeLayout relativeLayoutToolbar, @NonNull RelativeLayout relativePickup,
      @NonNull TextView txtApplyCoupon, @NonNull TextView txtCash,
      @NonNull CustomFontMontserratRegular txtErrorMsg, @NonNull TextView txtPayment) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.bookNowFrameLayout = bookNowFrameLayout;
    this.carListRecycler = carListRecycler;
    this.cardView = cardView;
    this.cardViewAlert = cardViewAlert;
    this.hamberger = hamberger;
    this.imgAlert = imgAlert;
    this.imgAnim = imgAnim;
    this.imgLocation = imgLocation;
    this.imgPin = imgPin;
    this.ivRightIcon = ivRightIcon;
    this.ivRightSpace = ivRightSpace;
    this.loader = loader;
    this.mapOverlayView = mapOverlayView;
    this.paymentOption = paymentOption;
    this.paymentOptionIcon = paymentOptionIcon;
    this.paymentOptionLayout = paymentOptionLayout;
    // recyclerType and carListRecycler are separate lists with different ids, recycler_type and
    // carListRecycler.
    this.recyclerType = recyclerType;
    this.relativeLayoutToolbar = relativeLayoutToolbar;
    this.relativePickup = relativePickup;
    this.txtApplyCoupon = txtApplyCoupon;
    this.txtCash = txtCash;
    this.txtErrorMsg = txtErrorMsg;
    this.txtPayment = txtPayment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes attach as false; any attachment happens below, so the
    // binding is built from the same root either way.
    View root = inflater.inflate(R.layout.select_car_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCarActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.applyCoupon;
      RelativeLayout applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.bookNowFrameLayout;
      FrameLayout bookNowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookNowFrameLayout == null) {
        break missingId;
      }

      id = R.id.carListRecycler;
      RecyclerView carListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carListRecycler == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and camel case applied. For example,
      // cardView_ becomes cardView, img_alert becomes imgAlert, and relativeLayout_toolbar becomes
      // relativeLayoutToolbar.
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

      id = R.id.hamberger;
      LinearLayout hamberger = ViewBindings.findChildViewById(rootView, id);
      if (hamberger == null) {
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

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivRightSpace;
      ImageView ivRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSpace == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mapOverlayView;
      // A view with this id whose class is not RouteOverlayView fails with ClassCastException at
      // this assignment, outside the missing-id handling.
      RouteOverlayView mapOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlayView == null) {
        break missingId;
      }

      id = R.id.paymentOption;
      RelativeLayout paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.paymentOptionIcon;
      ImageView paymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentOptionLayout;
      RelativeLayout paymentOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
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

      id = R.id.txtApplyCoupon;
      TextView txtApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyCoupon == null) {
        break missingId;
      }

      id = R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      // The same inferred-type rule applies: a plain TextView under txt_error_msg fails here with
      // ClassCastException.
      CustomFontMontserratRegular txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root cast fails with
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new SelectCarActivityBinding((CoordinatorLayout) rootView, applyCoupon,
          bookNowFrameLayout, carListRecycler, cardView, cardViewAlert, hamberger, imgAlert, imgAnim,
          imgLocation, imgPin, ivRightIcon, ivRightSpace, loader, mapOverlayView, paymentOption,
          paymentOptionIcon, paymentOptionLayout, recyclerType, relativeLayoutToolbar,
          relativePickup, txtApplyCoupon, txtCash, txtErrorMsg, txtPayment);
    }
    // Of the twenty-four lookups, only the first absent id is named. If img_pin and txtPayment
    // were both missing, id still equals R.id.img_pin when control breaks out of the block. The
    // message names img_pin, and txtPayment stays unreported until a later run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a binding with null fields can never exist, matching the @NonNull annotation
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
