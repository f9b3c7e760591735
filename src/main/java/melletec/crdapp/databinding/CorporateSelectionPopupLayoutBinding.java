/*
 * Wraps the corporate_selection_popup_layout resource, whose root is a LinearLayout, in a binding
 * with one final field per required child view. The inflate overloads expand the layout and pass
 * its root to bind, which looks up eight ids in a fixed order and builds the binding through the
 * private constructor only if all of them are found. The first missing id ends the search and is
 * reported by name in a NullPointerException.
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

public final class CorporateSelectionPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addBillingLayout;

  @NonNull
  public final Button btnAddBilling;

  @NonNull
  public final Button btnApplyPersonalUse;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RelativeLayout personalUseLayout;

  @NonNull
  public final LinearLayout selectionSubLayout;

  @NonNull
  public final RelativeLayout textcrossLayout;

  /**
   * Called only from bind with every view already found; btnAddBilling and btnApplyPersonalUse are
   * both Button and four arguments are RelativeLayout, so this order must match the call in bind
   * exactly, since a swap would still compile.
   */
  private CorporateSelectionPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addBillingLayout, @NonNull Button btnAddBilling,
      @NonNull Button btnApplyPersonalUse, @NonNull RelativeLayout chooseYourRideLayout,
      @NonNull ImageView ivCrossIcon, @NonNull RelativeLayout personalUseLayout,
      @NonNull LinearLayout selectionSubLayout, @NonNull RelativeLayout textcrossLayout) {
    this.rootView = rootView;
    this.addBillingLayout = addBillingLayout;
    this.btnAddBilling = btnAddBilling;
    this.btnApplyPersonalUse = btnApplyPersonalUse;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.ivCrossIcon = ivCrossIcon;
    this.personalUseLayout = personalUseLayout;
    this.selectionSubLayout = selectionSubLayout;
    this.textcrossLayout = textcrossLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateSelectionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateSelectionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the parent only supplies LayoutParams, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.corporate_selection_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateSelectionPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A view that exists under one of these ids but has another class throws a ClassCastException
    // at its assignment instead of breaking out.
    missingId: {
      id = R.id.addBillingLayout;
      RelativeLayout addBillingLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBillingLayout == null) {
        break missingId;
      }

      id = R.id.btnAddBilling;
      Button btnAddBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBilling == null) {
        break missingId;
      }

      id = R.id.btnApplyPersonalUse;
      Button btnApplyPersonalUse = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPersonalUse == null) {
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

      id = R.id.personalUseLayout;
      RelativeLayout personalUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalUseLayout == null) {
        break missingId;
      }

      id = R.id.selectionSubLayout;
      LinearLayout selectionSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionSubLayout == null) {
        break missingId;
      }

      id = R.id.textcrossLayout;
      RelativeLayout textcrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcrossLayout == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view given to bind is not a LinearLayout,
      // even when every child was found.
      return new CorporateSelectionPopupLayoutBinding((LinearLayout) rootView, addBillingLayout,
          btnAddBilling, btnApplyPersonalUse, chooseYourRideLayout, ivCrossIcon, personalUseLayout,
          selectionSubLayout, textcrossLayout);
    }
    // id holds the first missing id; for example, if only ivCrossIcon is absent, the four lookups
    // before it pass and the message carries the resource name ending in id/ivCrossIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
