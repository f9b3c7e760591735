/*
 * Inflates the single-button alert dialog layout and holds typed references to its message text,
 * ok button, progress bar and title text. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up each child by id and returns
 * one holder whose fields never change, or throws as soon as one child is absent.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoLight;
import melletec.crdapp.fonts.CustomFontRobotoRegular;
import melletec.crdapp.view.buttonview.ButtonRobotoRegular;

public final class CustomAlertDialogSignleBtnBinding implements ViewBinding {
  /**
   * Holds the top view of the layout. bind casts it to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontRobotoLight message;

  @NonNull
  public final ButtonRobotoRegular ok;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontRobotoRegular titleView;

  private CustomAlertDialogSignleBtnBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontRobotoLight message, @NonNull ButtonRobotoRegular ok,
      @NonNull ProgressBar progressBar, @NonNull CustomFontRobotoRegular titleView) {
    this.rootView = rootView;
    this.message = message;
    this.ok = ok;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogSignleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogSignleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params. Attaching
    // is done by hand below so that bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_alert_dialog_signle_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogSignleBtnBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it names the first child not
    // found. For example, if message exists but ok does not, the exception names ok.
    int id;
    missingId: {
      id = R.id.message;
      CustomFontRobotoLight message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      ButtonRobotoRegular ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      CustomFontRobotoRegular titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CustomAlertDialogSignleBtnBinding((LinearLayout) rootView, message, ok,
          progressBar, titleView);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
