/*
 * Binds the four views of the subsidiary_item_layout layout, which include a radio button and name
 * and address text, to typed final fields. Both inflate overloads end in bind, which checks each
 * required child in turn and throws on the first one it cannot find. The root must be a
 * RelativeLayout.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class SubsidiaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Java name differs from the layout ID: bind fills this field from R.id.layout.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RadioButton rbSubsidiary;

  @NonNull
  public final TextView txtSubsidiaryAddress;

  @NonNull
  public final TextView txtSubsidiaryName;

  private SubsidiaryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_2, @NonNull RadioButton rbSubsidiary,
      @NonNull TextView txtSubsidiaryAddress, @NonNull TextView txtSubsidiaryName) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.rbSubsidiary = rbSubsidiary;
    this.txtSubsidiaryAddress = txtSubsidiaryAddress;
    this.txtSubsidiaryName = txtSubsidiaryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsidiaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.subsidiary_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsidiaryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves this block with id still set to that view's ID,
    // and the code after the block throws.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.rbSubsidiary;
      RadioButton rbSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (rbSubsidiary == null) {
        break missingId;
      }

      id = R.id.txtSubsidiaryAddress;
      TextView txtSubsidiaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidiaryAddress == null) {
        break missingId;
      }

      id = R.id.txtSubsidiaryName;
      TextView txtSubsidiaryName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidiaryName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of any other type throws
      // ClassCastException.
      return new SubsidiaryItemLayoutBinding((RelativeLayout) rootView, layout2, rbSubsidiary,
          txtSubsidiaryAddress, txtSubsidiaryName);
    }
    // The message carries the resource name of the first missing view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
