/*
 * Gives typed access to the views of the selection_popup layout. inflate builds the tree and hands
 * its root to bind. bind finds eight children by id, failing on the first one absent, and stores
 * them, with the LinearLayout root, in final fields. Callers use the fields to reach the two
 * buttons, the cross icon and the containers, and use getRoot to show the tree.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class SelectionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout applyCouponLayout;

  @NonNull
  public final RelativeLayout applyGSTLayout;

  @NonNull
  public final Button btnApplyCoupon;

  @NonNull
  public final Button btnGST;

  /**
   * Declared as a LinearLayout. findChildViewById is generic, so if the view with this id has
   * another type, the assignment in bind throws ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final LinearLayout chooseRide2;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RelativeLayout textcrossLayout;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private SelectionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout applyCouponLayout, @NonNull RelativeLayout applyGSTLayout,
      @NonNull Button btnApplyCoupon, @NonNull Button btnGST, @NonNull LinearLayout chooseRide2,
      @NonNull RelativeLayout chooseYourRideLayout, @NonNull ImageView ivCrossIcon,
      @NonNull RelativeLayout textcrossLayout) {
    this.rootView = rootView;
    this.applyCouponLayout = applyCouponLayout;
    this.applyGSTLayout = applyGSTLayout;
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnGST = btnGST;
    this.chooseRide2 = chooseRide2;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.ivCrossIcon = ivCrossIcon;
    this.textcrossLayout = textcrossLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, which bind
    // relies on. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.selection_popup, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A null lookup breaks to the throw below, leaving id set to the id that failed. If btnGST is
    // absent, the two layouts and btnApplyCoupon are found, id becomes the btnGST id, and the
    // error names btnGST.
    missingId: {
      id = R.id.applyCouponLayout;
      RelativeLayout applyCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponLayout == null) {
        break missingId;
      }

      id = R.id.applyGSTLayout;
      RelativeLayout applyGSTLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyGSTLayout == null) {
        break missingId;
      }

      id = R.id.btnApplyCoupon;
      Button btnApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCoupon == null) {
        break missingId;
      }

      id = R.id.btnGST;
      Button btnGST = ViewBindings.findChildViewById(rootView, id);
      if (btnGST == null) {
        break missingId;
      }

      id = R.id.chooseRide2;
      LinearLayout chooseRide2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseRide2 == null) {
        break missingId;
      }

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

      id = R.id.textcrossLayout;
      RelativeLayout textcrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcrossLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new SelectionPopupBinding((LinearLayout) rootView, applyCouponLayout, applyGSTLayout,
          btnApplyCoupon, btnGST, chooseRide2, chooseYourRideLayout, ivCrossIcon, textcrossLayout);
    }
    // getResourceName turns the failed id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
