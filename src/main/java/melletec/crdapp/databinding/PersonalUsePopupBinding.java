/*
 * Binds the personal use popup layout, whose root is a LinearLayout, into a holder of thirteen
 * typed child views: seven layouts, three buttons, a checkbox, a close image and a title label.
 * inflate builds the view tree and passes it to bind. bind resolves every child by id in a fixed
 * order and stops at the first absent one. All fields are final, so the holder always exposes the
 * views found at bind time.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class PersonalUsePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addSubsidiaryLayout;

  @NonNull
  public final RelativeLayout applyLayout;

  @NonNull
  public final RelativeLayout applyLayout2;

  @NonNull
  public final Button btnAddSubsidiary;

  @NonNull
  public final Button btnApplyPersonalUse;

  @NonNull
  public final Button btnApplyPersonalUse2;

  @NonNull
  public final CheckBox checkBoxPersonalUse;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RelativeLayout personalUseLayout;

  @NonNull
  public final LinearLayout selectionSubLayout;

  @NonNull
  public final RelativeLayout textcrossLayout;

  @NonNull
  public final TextView txtPersonalUseTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument was found; the
   * constructor itself does no checks.
   */
  private PersonalUsePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addSubsidiaryLayout, @NonNull RelativeLayout applyLayout,
      @NonNull RelativeLayout applyLayout2, @NonNull Button btnAddSubsidiary,
      @NonNull Button btnApplyPersonalUse, @NonNull Button btnApplyPersonalUse2,
      @NonNull CheckBox checkBoxPersonalUse, @NonNull RelativeLayout chooseYourRideLayout,
      @NonNull ImageView ivCrossIcon, @NonNull RelativeLayout personalUseLayout,
      @NonNull LinearLayout selectionSubLayout, @NonNull RelativeLayout textcrossLayout,
      @NonNull TextView txtPersonalUseTitle) {
    this.rootView = rootView;
    this.addSubsidiaryLayout = addSubsidiaryLayout;
    this.applyLayout = applyLayout;
    this.applyLayout2 = applyLayout2;
    this.btnAddSubsidiary = btnAddSubsidiary;
    this.btnApplyPersonalUse = btnApplyPersonalUse;
    this.btnApplyPersonalUse2 = btnApplyPersonalUse2;
    this.checkBoxPersonalUse = checkBoxPersonalUse;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.ivCrossIcon = ivCrossIcon;
    this.personalUseLayout = personalUseLayout;
    this.selectionSubLayout = selectionSubLayout;
    this.textcrossLayout = textcrossLayout;
    this.txtPersonalUseTitle = txtPersonalUseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUsePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that parent while leaving attachment to the lines below. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.personal_use_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUsePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both applyLayout and
      // txtPersonalUseTitle were absent, the break at applyLayout fires first, and only
      // applyLayout appears in the message.
      id = R.id.addSubsidiaryLayout;
      RelativeLayout addSubsidiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubsidiaryLayout == null) {
        break missingId;
      }

      id = R.id.applyLayout;
      RelativeLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.applyLayout2;
      RelativeLayout applyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout2 == null) {
        break missingId;
      }

      id = R.id.btnAddSubsidiary;
      // The result type is inferred from the declared variable. A view with this id that is not a
      // Button therefore throws ClassCastException here instead of taking the missing-id path.
      Button btnAddSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubsidiary == null) {
        break missingId;
      }

      id = R.id.btnApplyPersonalUse;
      Button btnApplyPersonalUse = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPersonalUse == null) {
        break missingId;
      }

      id = R.id.btnApplyPersonalUse2;
      Button btnApplyPersonalUse2 = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPersonalUse2 == null) {
        break missingId;
      }

      id = R.id.checkBoxPersonalUse;
      CheckBox checkBoxPersonalUse = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPersonalUse == null) {
        break missingId;
      }

      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.ivCrossIcon;
      ImageView ivCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      id = R.id.personalUseLayout;
      RelativeLayout personalUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalUseLayout == null) {
        break missingId;
      }

      id = R.id.selectionSubLayout;
      LinearLayout selectionSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionSubLayout == null) {
        break missingId;
      }

      id = R.id.textcrossLayout;
      RelativeLayout textcrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (textcrossLayout == null) {
        break missingId;
      }

      id = R.id.txtPersonalUseTitle;
      TextView txtPersonalUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalUseTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast assumes the layout
      // root is a LinearLayout.
      return new PersonalUsePopupBinding((LinearLayout) rootView, addSubsidiaryLayout, applyLayout,
          applyLayout2, btnAddSubsidiary, btnApplyPersonalUse, btnApplyPersonalUse2,
          checkBoxPersonalUse, chooseYourRideLayout, ivCrossIcon, personalUseLayout,
          selectionSubLayout, textcrossLayout, txtPersonalUseTitle);
    }
    // id still holds the value set just before the failing lookup, so getResourceName returns the
    // absent view's package:type/entry name, for example one ending in id/applyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
