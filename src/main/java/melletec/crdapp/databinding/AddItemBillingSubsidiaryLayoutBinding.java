/*
 * Maps the four named child views of add_item_billing_subsidiary_layout to typed fields. inflate
 * creates the tree and passes its top view to bind, which checks the ids one by one and throws on
 * the first absent one, so any returned binding has only non-null views.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class AddItemBillingSubsidiaryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtBusinessUnitTitle;

  @NonNull
  public final RelativeLayout widgetLayout;

  private AddItemBillingSubsidiaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editTextLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView txtBusinessUnitTitle, @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.editTextLayout = editTextLayout;
    this.mainLayout = mainLayout;
    this.txtBusinessUnitTitle = txtBusinessUnitTitle;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root receives no LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static AddItemBillingSubsidiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is kept false so the inflater returns this layout's root instead of parent; addView
   * then attaches it, which throws NullPointerException if attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static AddItemBillingSubsidiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_item_billing_subsidiary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the view being sought, so on a break it holds the first missing one; if
   * editTextLayout and mainLayout exist but txtBusinessUnitTitle does not, the message ends in a
   * name of the form package:id/txtBusinessUnitTitle.
   */
  @NonNull
  public static AddItemBillingSubsidiaryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editTextLayout;
      // findChildViewById looks only below rootView, never at rootView itself.
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txtBusinessUnitTitle;
      TextView txtBusinessUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessUnitTitle == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      return new AddItemBillingSubsidiaryLayoutBinding((RelativeLayout) rootView, editTextLayout,
          mainLayout, txtBusinessUnitTitle, widgetLayout);
    }
    // Converts the leftover id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
