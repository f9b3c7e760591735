/*
 * Inflates the generic dialog layout, a CardView holding a body text and a bold title text, and
 * binds both texts to typed fields. The inflate overloads pass the inflated root to bind. bind
 * looks up the body text first and then the title, and throws naming the first one absent.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoBold;
import melletec.crdapp.fonts.CustomFontRobotoRegular;

public final class DialogGenericBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontRobotoRegular txt;

  @NonNull
  public final CustomFontRobotoBold txtTitle;

  private DialogGenericBinding(@NonNull CardView rootView, @NonNull CustomFontRobotoRegular txt,
      @NonNull CustomFontRobotoBold txtTitle) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the CardView root itself. Attaching is done
    // below by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the exception can name whichever child was missing.
    int id;
    missingId: {
      // The resource id carries a trailing underscore that the field name txt drops; the lookup
      // uses the id as written.
      id = R.id.txt_;
      CustomFontRobotoRegular txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomFontRobotoBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogGenericBinding((CardView) rootView, txt, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException whose message holds the resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
