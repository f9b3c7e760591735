/*
 * Gives typed references to the views of the billing subsidiary row: a RadioButton and two
 * TextViews inside a RelativeLayout root. inflate passes the new view tree to bind. bind finds
 * four children by id and returns them as one holder, or throws a NullPointerException naming the
 * first id it did not find.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class BillingSubsidiaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is layout, not from an id matching the field name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RadioButton rbSubsidiary;

  @NonNull
  public final TextView txtSubsidiaryAddress;

  @NonNull
  public final TextView txtSubsidiaryName;

  private BillingSubsidiaryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout2, @NonNull RadioButton rbSubsidiary,
      @NonNull TextView txtSubsidiaryAddress, @NonNull TextView txtSubsidiaryName) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.rbSubsidiary = rbSubsidiary;
    this.txtSubsidiaryAddress = txtSubsidiaryAddress;
    this.txtSubsidiaryName = txtSubsidiaryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingSubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the three-argument form does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingSubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.billing_subsidiary_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingSubsidiaryItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id changes before each lookup, so the throw below reports the view that was absent. With
    // rbSubsidiary missing, the message carries R.id.rbSubsidiary's resource name, and the two
    // TextViews are never looked up.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.rbSubsidiary;
      RadioButton rbSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (rbSubsidiary == null) {
        break missingId;
      }

      id = R.id.txtSubsidiaryAddress;
      TextView txtSubsidiaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidiaryAddress == null) {
        break missingId;
      }

      id = R.id.txtSubsidiaryName;
      TextView txtSubsidiaryName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidiaryName == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws ClassCastException here
      // once all four lookups pass.
      return new BillingSubsidiaryItemLayoutBinding((RelativeLayout) rootView, layout2, rbSubsidiary,
          txtSubsidiaryAddress, txtSubsidiaryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
