/*
 * Inflates the two-button alert dialog layout and binds its text input, two action texts, message
 * text and title text to typed fields. The inflate overloads produce the root view and hand it to
 * bind. bind resolves children in a fixed order and builds the holder only when all five are
 * found. Callers keep the returned instance; every field is final, and none is ever null.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoBold;
import melletec.crdapp.fonts.CustomFontRobotoLight;
import melletec.crdapp.fonts.CustomFontRobotoRegular;
import melletec.crdapp.view.edittextview.EditTextRobotoLight;

public final class CustomAlertDialogTwoBtnBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to RelativeLayout, so the layout must have a
   * RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An editable text field, unlike the other children, which are display text views.
   */
  @NonNull
  public final EditTextRobotoLight authToken;

  @NonNull
  public final CustomFontRobotoRegular cancelSos;

  @NonNull
  public final CustomFontRobotoRegular dialPolice;

  @NonNull
  public final CustomFontRobotoLight messageView;

  @NonNull
  public final CustomFontRobotoBold title;

  private CustomAlertDialogTwoBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextRobotoLight authToken, @NonNull CustomFontRobotoRegular cancelSos,
      @NonNull CustomFontRobotoRegular dialPolice, @NonNull CustomFontRobotoLight messageView,
      @NonNull CustomFontRobotoBold title) {
    this.rootView = rootView;
    this.authToken = authToken;
    this.cancelSos = cancelSos;
    this.dialPolice = dialPolice;
    this.messageView = messageView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself and not the parent. The manual
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_alert_dialog_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogTwoBtnBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure message names the first missing child. Lookups
    // run authToken, cancel_sos, dial_police, message_view, title; if only dial_police were
    // absent, the message would name dial_police, and message_view and title would never be
    // searched.
    int id;
    missingId: {
      id = R.id.authToken;
      EditTextRobotoLight authToken = ViewBindings.findChildViewById(rootView, id);
      if (authToken == null) {
        break missingId;
      }

      id = R.id.cancel_sos;
      CustomFontRobotoRegular cancelSos = ViewBindings.findChildViewById(rootView, id);
      if (cancelSos == null) {
        break missingId;
      }

      id = R.id.dial_police;
      CustomFontRobotoRegular dialPolice = ViewBindings.findChildViewById(rootView, id);
      if (dialPolice == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomFontRobotoLight messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontRobotoBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast runs here, after the lookups.
      return new CustomAlertDialogTwoBtnBinding((RelativeLayout) rootView, authToken, cancelSos,
          dialPolice, messageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the message built from the resource name of the first
    // missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
