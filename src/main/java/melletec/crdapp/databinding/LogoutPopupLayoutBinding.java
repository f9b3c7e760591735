/*
 * Wraps an inflated logout popup, exposing its cancel and done views as typed fields; inflate
 * creates the popup view and passes it to bind, and bind throws unless both are found.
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
import melletec.crdapp.fonts.CustomFontRobotoRegular;

public final class LogoutPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are CustomFontRobotoRegular, so the layout must declare that type at these IDs or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFontRobotoRegular cancel;

  @NonNull
  public final CustomFontRobotoRegular done;

  private LogoutPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontRobotoRegular cancel, @NonNull CustomFontRobotoRegular done) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the popup root, which bind casts to LinearLayout; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.logout_popup_layout, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutPopupLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      CustomFontRobotoRegular cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      CustomFontRobotoRegular done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      return new LogoutPopupLayoutBinding((LinearLayout) rootView, cancel, done);
    }
    // If cancel is missing, the message names cancel and done is never checked; if only done is
    // missing, it names done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
