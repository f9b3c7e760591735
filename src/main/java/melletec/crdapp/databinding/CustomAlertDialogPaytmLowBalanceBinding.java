/*
 * Binds the dialog layout inflated below, rooted at a LinearLayout, to two Roboto bold-font views
 * and an EditText. The inflate overloads expand the layout and call bind, which finds the three
 * ids in order and throws a NullPointerException naming the first one that is absent.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoBold;

public final class CustomAlertDialogPaytmLowBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontRobotoBold addFunds;

  @NonNull
  public final EditText amount;

  @NonNull
  public final CustomFontRobotoBold cancel;

  /**
   * addFunds and cancel are both CustomFontRobotoBold, so their order here must match the call in
   * bind; a swap would still compile.
   */
  private CustomAlertDialogPaytmLowBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontRobotoBold addFunds, @NonNull EditText amount,
      @NonNull CustomFontRobotoBold cancel) {
    this.rootView = rootView;
    this.addFunds = addFunds;
    this.amount = amount;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogPaytmLowBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogPaytmLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException;
    // otherwise the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.custom_alert_dialog_paytm_low_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogPaytmLowBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // addFunds comes from R.id.add_funds; an id that is present on a view of the wrong class
      // throws a ClassCastException, not the missing-view error.
      id = R.id.add_funds;
      CustomFontRobotoBold addFunds = ViewBindings.findChildViewById(rootView, id);
      if (addFunds == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomFontRobotoBold cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new CustomAlertDialogPaytmLowBalanceBinding((LinearLayout) rootView, addFunds, amount,
          cancel);
    }
    // id is the first missing one: with only amount absent, add_funds passes and the message names
    // the id ending in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
