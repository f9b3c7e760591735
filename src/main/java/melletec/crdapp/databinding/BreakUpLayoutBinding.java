/*
 * Gives typed references to the views of the breakup layout: a LinearLayout root with an
 * ImageView, a divider, several custom-font text views and a container LinearLayout. Both inflate
 * overloads end in bind, which finds eight children by id in field order and returns them in one
 * holder. If a child is missing, bind throws a NullPointerException naming the first id it could
 * not find. Each lookup's type is inferred from the variable it is assigned to, so the layout must
 * declare those exact view classes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontMontserratBold;
import melletec.crdapp.fonts.CustomFontRobotoBold;
import melletec.crdapp.fonts.CustomFontRobotoLight;

public final class BreakUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelDialog;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontMontserratBold estimatedAmountValue;

  @NonNull
  public final CustomFontRobotoLight packageDetails;

  /**
   * Bound as a LinearLayout; the binding itself adds no children to it.
   */
  @NonNull
  public final LinearLayout rateCardBreakupParent;

  @NonNull
  public final CustomFontMontserratBold titleView;

  @NonNull
  public final CustomFontRobotoBold totalAmountValue;

  @NonNull
  public final RelativeLayout totalRl;

  private BreakUpLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelDialog,
      @NonNull View divider, @NonNull CustomFontMontserratBold estimatedAmountValue,
      @NonNull CustomFontRobotoLight packageDetails,
      @NonNull LinearLayout rateCardBreakupParent,
      @NonNull CustomFontMontserratBold titleView,
      @NonNull CustomFontRobotoBold totalAmountValue, @NonNull RelativeLayout totalRl) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.divider = divider;
    this.estimatedAmountValue = estimatedAmountValue;
    this.packageDetails = packageDetails;
    this.rateCardBreakupParent = rateCardBreakupParent;
    this.titleView = titleView;
    this.totalAmountValue = totalAmountValue;
    this.totalRl = totalRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; this goes through the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.break_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakUpLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is rewritten before every lookup, so the throw names whichever of the eight views was
    // absent first. With only total_rl missing, seven lookups succeed and the message names
    // total_rl.
    missingId: {
      id = R.id.cancel_dialog;
      ImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.estimated_amount_value;
      // findChildViewById is generic, so a view with this id that is not a
      // CustomFontMontserratBold throws ClassCastException at this assignment, not the
      // missing-view error.
      CustomFontMontserratBold estimatedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedAmountValue == null) {
        break missingId;
      }

      id = R.id.package_details;
      CustomFontRobotoLight packageDetails = ViewBindings.findChildViewById(rootView, id);
      if (packageDetails == null) {
        break missingId;
      }

      id = R.id.rate_card_breakup_parent;
      LinearLayout rateCardBreakupParent = ViewBindings.findChildViewById(rootView, id);
      if (rateCardBreakupParent == null) {
        break missingId;
      }

      id = R.id.title_view;
      CustomFontMontserratBold titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.total_amount_value;
      CustomFontRobotoBold totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      id = R.id.total_rl;
      RelativeLayout totalRl = ViewBindings.findChildViewById(rootView, id);
      if (totalRl == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new BreakUpLayoutBinding((LinearLayout) rootView, cancelDialog, divider,
          estimatedAmountValue, packageDetails, rateCardBreakupParent, titleView, totalAmountValue,
          totalRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
