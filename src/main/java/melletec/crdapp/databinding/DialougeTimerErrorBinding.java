/*
 * Inflates the timer error dialog layout and binds its error message text, ok button and title
 * container to typed fields. The inflate overloads create the root and pass it to bind. bind
 * resolves the three children in order and builds the holder only when all are found. Lookups are
 * scoped to this layout's root, so the ok id also used by the single-button dialog does not mix
 * the two layouts.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.view.buttonview.ButtonRobotoRegular;

public final class DialougeTimerErrorBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ButtonRobotoRegular ok;

  /**
   * Bound as a LinearLayout container, not a text view, so callers reach its children through it.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private DialougeTimerErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorMessage, @NonNull ButtonRobotoRegular ok,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.ok = ok;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialougeTimerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialougeTimerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root itself reaches bind. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialouge_timer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialougeTimerErrorBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. For example, if errorMessage and ok are found but
    // title_layout is not, the exception names title_layout.
    int id;
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ok;
      ButtonRobotoRegular ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new DialougeTimerErrorBinding((RelativeLayout) rootView, errorMessage, ok,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing child's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
