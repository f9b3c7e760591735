/*
 * Inflates the error message popup layout and binds seven children to typed fields: four
 * RelativeLayout containers, an okay button, a cross icon and the error text. Both inflate
 * overloads pass the inflated root to bind. bind resolves the children one at a time in a fixed
 * order and stops at the first one absent. It then throws naming that child, so a holder is only
 * built when all seven exist.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ErrorMessagePopupBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout applyLayout;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final RelativeLayout errorMessageLayout;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RelativeLayout textcrossLayout;

  @NonNull
  public final TextView txtErrorMsg;

  private ErrorMessagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout applyLayout, @NonNull Button btnOkay,
      @NonNull RelativeLayout chooseYourRideLayout, @NonNull RelativeLayout errorMessageLayout,
      @NonNull ImageView ivCrossIcon, @NonNull RelativeLayout textcrossLayout,
      @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.btnOkay = btnOkay;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.errorMessageLayout = errorMessageLayout;
    this.ivCrossIcon = ivCrossIcon;
    this.textcrossLayout = textcrossLayout;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the popup's own root. attachToParent
    // is honoured by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.error_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMessagePopupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Lookups run applyLayout, btnOkay, chooseYourRideLayout,
    // errorMessageLayout, ivCrossIcon, textcrossLayout, txtErrorMsg. If both ivCrossIcon and
    // txtErrorMsg were absent, the message would name ivCrossIcon, since the block is left at the
    // first miss.
    int id;
    missingId: {
      // Each lookup searches from the root's children downward, so nested containers and their
      // contents are found wherever they sit in the tree.
      id = R.id.applyLayout;
      RelativeLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      // Typed as a plain Button, unlike the custom button types used in other dialogs here.
      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.errorMessageLayout;
      RelativeLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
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

      id = R.id.txtErrorMsg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child was found.
      return new ErrorMessagePopupBinding((LinearLayout) rootView, applyLayout, btnOkay,
          chooseYourRideLayout, errorMessageLayout, ivCrossIcon, textcrossLayout, txtErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the missing child's numeric id to its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
