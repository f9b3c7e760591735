/*
 * Wraps an inflated invoice summary row, exposing the amount, label and package detail texts, a
 * divider and the first row layout as typed fields. inflate inflates the layout and passes it to
 * bind, and bind can also wrap a view inflated elsewhere; bind either finds all five children or
 * throws.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoLight;

public final class InvoiceSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three text fields are CustomFontRobotoLight views, so the layout must declare that type at
   * these IDs or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFontRobotoLight amount;

  /**
   * Typed as plain View, so any view type at the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final CustomFontRobotoLight labelName;

  @NonNull
  public final CustomFontRobotoLight packageDetails;

  private InvoiceSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontRobotoLight amount, @NonNull View divider, @NonNull LinearLayout firstRow,
      @NonNull CustomFontRobotoLight labelName, @NonNull CustomFontRobotoLight packageDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.divider = divider;
    this.firstRow = firstRow;
    this.labelName = labelName;
    this.packageDetails = packageDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the returned view, letting bind cast it to
    // LinearLayout; the parent only provides layout params.
    View root = inflater.inflate(R.layout.invoice_summary_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSummaryLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.amount;
      CustomFontRobotoLight amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.label_name;
      CustomFontRobotoLight labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.package_details;
      CustomFontRobotoLight packageDetails = ViewBindings.findChildViewById(rootView, id);
      if (packageDetails == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or a
      // ClassCastException follows.
      return new InvoiceSummaryLayoutBinding((LinearLayout) rootView, amount, divider, firstRow,
          labelName, packageDetails);
    }
    // id holds whichever ID failed first; if amount and divider exist but first_row does not, the
    // message names first_row and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
