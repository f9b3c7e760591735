/*
 * Holds typed references to the five named child views of add_item_billing_layout, including the
 * etBusinessUnit text field. inflate builds the tree and hands its top view to bind, which
 * resolves each id in order and throws an exception naming the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class AddItemBillingLayoutBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final EditText etBusinessUnit;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtBusinessUnitTitle;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Private, so only bind can create an instance, and only after its null checks.
   */
  private AddItemBillingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editTextLayout, @NonNull EditText etBusinessUnit,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtBusinessUnitTitle,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.editTextLayout = editTextLayout;
    this.etBusinessUnit = etBusinessUnit;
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
   * Inflates without a parent, so the root's layout_ XML attributes yield no LayoutParams until it
   * is placed in a container.
   */
  @NonNull
  public static AddItemBillingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that the layout's own root, not parent, comes back for bind,
   * then adds it by hand; attachToParent true requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static AddItemBillingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_item_billing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a break leaves id at the first absent view: with
   * editTextLayout found but etBusinessUnit missing, the message ends in a name of the form
   * package:id/etBusinessUnit.
   */
  @NonNull
  public static AddItemBillingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.etBusinessUnit;
      EditText etBusinessUnit = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessUnit == null) {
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

      return new AddItemBillingLayoutBinding((RelativeLayout) rootView, editTextLayout,
          etBusinessUnit, mainLayout, txtBusinessUnitTitle, widgetLayout);
    }
    // getResourceName gives the readable package:type/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
