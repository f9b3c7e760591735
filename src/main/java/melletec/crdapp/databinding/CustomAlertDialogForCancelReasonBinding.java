/*
 * Binds the custom_alert_dialog_for_cancel_reason layout, rooted at a LinearLayout, to six typed
 * fields: two Roboto regular-font views, three CheckedTextView entries and a Roboto bold title.
 * Either inflate overload expands the layout and calls bind, which looks up each id in order and
 * then either builds the binding or throws a NullPointerException naming the first missing id.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoBold;
import melletec.crdapp.fonts.CustomFontRobotoRegular;

public final class CustomAlertDialogForCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontRobotoRegular cancel;

  @NonNull
  public final CustomFontRobotoRegular cancelRide;

  @NonNull
  public final CheckedTextView reason1;

  @NonNull
  public final CheckedTextView reason2;

  @NonNull
  public final CheckedTextView reason3;

  @NonNull
  public final CustomFontRobotoBold title;

  /**
   * Only bind calls this; reason1 to reason3 share one type, as do cancel and cancelRide, so
   * swapping them here would compile and bind the wrong views.
   */
  private CustomAlertDialogForCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontRobotoRegular cancel, @NonNull CustomFontRobotoRegular cancelRide,
      @NonNull CheckedTextView reason1, @NonNull CheckedTextView reason2,
      @NonNull CheckedTextView reason3, @NonNull CustomFontRobotoBold title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelRide = cancelRide;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogForCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogForCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_alert_dialog_for_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogForCancelReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Not every id is camel case: cancelRide comes from R.id.cancel_ride. An id that is present
      // on a view of another class throws a ClassCastException instead of the missing-view error.
      id = R.id.cancel;
      CustomFontRobotoRegular cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_ride;
      CustomFontRobotoRegular cancelRide = ViewBindings.findChildViewById(rootView, id);
      if (cancelRide == null) {
        break missingId;
      }

      id = R.id.reason1;
      CheckedTextView reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      CheckedTextView reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      CheckedTextView reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontRobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found; rootView must be a LinearLayout or the cast
      // throws a ClassCastException.
      return new CustomAlertDialogForCancelReasonBinding((LinearLayout) rootView, cancel, cancelRide,
          reason1, reason2, reason3, title);
    }
    // For example, if reason2 is missing, the three lookups before it pass, id is R.id.reason2,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
