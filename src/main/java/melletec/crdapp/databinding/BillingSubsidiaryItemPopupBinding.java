/*
 * Gives typed references to the billing subsidiary popup, a LinearLayout root holding a
 * RecyclerView and two RelativeLayouts. inflate passes the new view tree to bind. bind finds the
 * three children by id and wraps them in one holder, or throws a NullPointerException with the
 * resource name of the first one missing.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class BillingSubsidiaryItemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only locates this list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView billingSubsidiaryRecycler;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final RelativeLayout textcrossLayout;

  private BillingSubsidiaryItemPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billingSubsidiaryRecycler,
      @NonNull RelativeLayout chooseYourRideLayout, @NonNull RelativeLayout textcrossLayout) {
    this.rootView = rootView;
    this.billingSubsidiaryRecycler = billingSubsidiaryRecycler;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.textcrossLayout = textcrossLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingSubsidiaryItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingSubsidiaryItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches, not the inflater, so a null parent with attachToParent true fails at that
    // call.
    View root = inflater.inflate(R.layout.billing_subsidiary_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingSubsidiaryItemPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Order matters only for the message. If both RelativeLayouts were absent, only
    // chooseYourRideLayout would be named, since the first null ends the block.
    missingId: {
      id = R.id.billingSubsidiaryRecycler;
      RecyclerView billingSubsidiaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (billingSubsidiaryRecycler == null) {
        break missingId;
      }

      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.textcrossLayout;
      RelativeLayout textcrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcrossLayout == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here after the lookups succeed.
      return new BillingSubsidiaryItemPopupBinding((LinearLayout) rootView, billingSubsidiaryRecycler,
          chooseYourRideLayout, textcrossLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
