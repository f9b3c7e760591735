/*
 * Holds typed references to the views of the activity_tracking layout, including the driver image,
 * call and SOS controls, and the custom-font text views for driver and car details. inflate builds
 * the layout and hands its root to bind, and bind can also be called on a root already inflated
 * from this layout. bind either returns an instance whose every field is non-null or throws,
 * naming the first child it could not find. The coordinator field is the root view itself, so it
 * and getRoot refer to the same object.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontMontserratBold;
import melletec.crdapp.fonts.CustomFontRobotoBold;
import melletec.crdapp.fonts.CustomFontRobotoRegular;

public final class ActivityTrackingBinding implements ViewBinding {
  /**
   * This is the same object as coordinator, since both come from the single root passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearEnd;

  @NonNull
  public final RelativeLayout relativeStart;

  @NonNull
  public final CustomFontRobotoRegular txtCallCenter;

  @NonNull
  public final CustomFontRobotoRegular txtCarModel;

  @NonNull
  public final CustomFontRobotoRegular txtCarNumber;

  @NonNull
  public final CustomFontRobotoBold txtDriverName;

  @NonNull
  public final CustomFontRobotoBold txtSos;

  @NonNull
  public final CustomFontMontserratBold txtSosMsg;

  /**
   * The constructor is private, so instances only come from bind after each child has been checked
   * for null.
   */
  private ActivityTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgCall,
      @NonNull ImageView imgDriver, @NonNull LinearLayout linearBack,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearEnd,
      @NonNull RelativeLayout relativeStart, @NonNull CustomFontRobotoRegular txtCallCenter,
      @NonNull CustomFontRobotoRegular txtCarModel, @NonNull CustomFontRobotoRegular txtCarNumber,
      @NonNull CustomFontRobotoBold txtDriverName, @NonNull CustomFontRobotoBold txtSos,
      @NonNull CustomFontMontserratBold txtSosMsg) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imgCall = imgCall;
    this.imgDriver = imgDriver;
    this.linearBack = linearBack;
    this.linearBottom = linearBottom;
    this.linearEnd = linearEnd;
    this.relativeStart = relativeStart;
    this.txtCallCenter = txtCallCenter;
    this.txtCarModel = txtCarModel;
    this.txtCarNumber = txtCarNumber;
    this.txtDriverName = txtDriverName;
    this.txtSos = txtSos;
    this.txtSosMsg = txtSosMsg;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is detached and no parent layout params are applied.
   */
  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching, if
    // requested, is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than reaching the missing-view error. It is never
      // null-checked because it is the view passed in.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Lookups run in id order from img_call to txt_sos_msg. id is reassigned before each one, so
      // a break leaves it naming the view that failed.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = ViewBindings.findChildViewById(rootView, id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_end;
      LinearLayout linearEnd = ViewBindings.findChildViewById(rootView, id);
      if (linearEnd == null) {
        break missingId;
      }

      id = R.id.relative_start;
      RelativeLayout relativeStart = ViewBindings.findChildViewById(rootView, id);
      if (relativeStart == null) {
        break missingId;
      }

      // The element behind this id must be a CustomFontRobotoRegular, because the generic lookup's
      // cast is checked at this assignment and a mismatch throws ClassCastException.
      id = R.id.txt_call_center;
      CustomFontRobotoRegular txtCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtCallCenter == null) {
        break missingId;
      }

      id = R.id.txt_car_model;
      CustomFontRobotoRegular txtCarModel = ViewBindings.findChildViewById(rootView, id);
      if (txtCarModel == null) {
        break missingId;
      }

      id = R.id.txt_car_number;
      CustomFontRobotoRegular txtCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNumber == null) {
        break missingId;
      }

      id = R.id.txt_driver_name;
      CustomFontRobotoBold txtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverName == null) {
        break missingId;
      }

      id = R.id.txt_sos;
      CustomFontRobotoBold txtSos = ViewBindings.findChildViewById(rootView, id);
      if (txtSos == null) {
        break missingId;
      }

      id = R.id.txt_sos_msg;
      CustomFontMontserratBold txtSosMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSosMsg == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing coordinator, but both are the same object.
      return new ActivityTrackingBinding((CoordinatorLayout) rootView, coordinator, imgCall,
          imgDriver, linearBack, linearBottom, linearEnd, relativeStart, txtCallCenter, txtCarModel,
          txtCarNumber, txtDriverName, txtSos, txtSosMsg);
    }
    // A missing txt_sos, for example, produces "Missing required view with ID:
    // melletec.crdapp:id/txt_sos".
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent child raises a NullPointerException, so callers see the same exception type
    // whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
