/*
 * Gives typed access to the views of the speciaol_requiremtn layout. inflate builds the tree and
 * hands its root to bind. bind finds four children by id and stores them, with the LinearLayout
 * root, in final fields. Callers reach the cancel and done views, the isEscort check box and the
 * remark field through those fields, and show the tree through getRoot.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoRegular;
import melletec.crdapp.view.edittextview.EditTextRobotoLight;

public final class SpeciaolRequiremtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontRobotoRegular cancel;

  @NonNull
  public final CustomFontRobotoRegular done;

  @NonNull
  public final CheckBox isEscort;

  @NonNull
  public final EditTextRobotoLight remark;

  /**
   * The constructor is private, so every instance comes from bind, after all four children have
   * been found non-null.
   */
  private SpeciaolRequiremtnBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontRobotoRegular cancel, @NonNull CustomFontRobotoRegular done,
      @NonNull CheckBox isEscort, @NonNull EditTextRobotoLight remark) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.isEscort = isEscort;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeciaolRequiremtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeciaolRequiremtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.speciaol_requiremtn, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeciaolRequiremtnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A null lookup breaks to the throw below with id still set. If is_escort is absent, cancel
    // and done are found first, and the error names is_escort.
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

      id = R.id.is_escort;
      CheckBox isEscort = ViewBindings.findChildViewById(rootView, id);
      if (isEscort == null) {
        break missingId;
      }

      id = R.id.remark;
      EditTextRobotoLight remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SpeciaolRequiremtnBinding((LinearLayout) rootView, cancel, done, isEscort, remark);
    }
    // getResourceName turns the failed id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
