/*
 * Binds the outstation package item layout into one object, giving callers typed references to a
 * selection image, a nested relative layout and a name label instead of looking each one up.
 * Callers either inflate the layout through inflate, which hands the new view to bind, or pass an
 * already inflated view straight to bind. bind checks each child in turn and builds the holder
 * only if all three exist.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class OutstationPackageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOutstationPackageSelection;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView txtOutstationPackageName;

  private OutstationPackageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOutstationPackageSelection, @NonNull RelativeLayout layout_2,
      @NonNull TextView txtOutstationPackageName) {
    this.rootView = rootView;
    this.ivOutstationPackageSelection = ivOutstationPackageSelection;
    this.layout_2 = layout_2;
    this.txtOutstationPackageName = txtOutstationPackageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutstationPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutstationPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters. Attaching
    // is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.outstation_package_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutstationPackageItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.ivOutstationPackageSelection;
      ImageView ivOutstationPackageSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivOutstationPackageSelection == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtOutstationPackageName;
      TextView txtOutstationPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstationPackageName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class fails here
      // with ClassCastException.
      return new OutstationPackageItemLayoutBinding((RelativeLayout) rootView,
          ivOutstationPackageSelection, layout, txtOutstationPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
