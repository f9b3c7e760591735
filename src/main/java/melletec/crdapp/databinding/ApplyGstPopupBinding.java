/*
 * Gives typed references to the views of the GST popup, whose root is a LinearLayout. Every way of
 * creating the binding ends in bind. bind finds six children by id and returns them in one holder,
 * or stops at the first absent one with a NullPointerException carrying its resource name. Several
 * ids use underscores while their fields use camelCase, so the R.id name, not the field name, is
 * what must match the layout.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ApplyGstPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout applyLayout;

  @NonNull
  public final Button btnSaveGst;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final EditText etApplyGst;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RelativeLayout textcrossLayout;

  private ApplyGstPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout applyLayout, @NonNull Button btnSaveGst,
      @NonNull RelativeLayout chooseYourRideLayout, @NonNull EditText etApplyGst,
      @NonNull ImageView ivCrossIcon, @NonNull RelativeLayout textcrossLayout) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.btnSaveGst = btnSaveGst;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.etApplyGst = etApplyGst;
    this.ivCrossIcon = ivCrossIcon;
    this.textcrossLayout = textcrossLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyGstPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyGstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.apply_gst_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyGstPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks follow field order and stop at the first null. For example, with apply_layout present
    // and btn_save_gst missing, id holds R.id.btn_save_gst when control reaches the throw.
    missingId: {
      id = R.id.apply_layout;
      RelativeLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      // The snake-case id is bound to the camelCase field btnSaveGst; apply_layout and
      // iv_cross_icon are paired with their fields the same way.
      id = R.id.btn_save_gst;
      Button btnSaveGst = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGst == null) {
        break missingId;
      }

      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.etApplyGst;
      EditText etApplyGst = ViewBindings.findChildViewById(rootView, id);
      if (etApplyGst == null) {
        break missingId;
      }

      id = R.id.iv_cross_icon;
      ImageView ivCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      id = R.id.textcrossLayout;
      RelativeLayout textcrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcrossLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ApplyGstPopupBinding((LinearLayout) rootView, applyLayout, btnSaveGst,
          chooseYourRideLayout, etApplyGst, ivCrossIcon, textcrossLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
