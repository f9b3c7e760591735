/*
 * Gives code typed references to the views of the add-subsidiary layout: three EditText inputs, a
 * CheckBox, a Button with its wrapping layout, a back ImageView, a loader, several TextViews and
 * the layouts around them. Either inflate overload inflates the layout and forwards the root to
 * bind, which can also wrap an already inflated tree. bind resolves twenty child ids in field-name
 * order and throws a NullPointerException naming the first missing one, so callers never receive a
 * partly filled binding. The root must be a RelativeLayout, since bind casts it; that cast happens
 * only after every child is found.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

/**
 * Generated class from resource file {@code R.layout.activity_add_subsidiary} for use with {@link
 * ViewBinding}.
 */
public final class ActivityAddSubsidiaryBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view handed to bind and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final Button btnAddGuest;

  public final RelativeLayout btnAddGuestLayout;

  public final RelativeLayout editTextLayout;

  public final EditText etEmail;

  public final EditText etMobile;

  public final EditText etUserId;

  public final RelativeLayout femaleLayout;

  public final LinearLayout genderLayout;

  public final RelativeLayout genderSelectionLayout;

  public final RelativeLayout headerLayout;

  public final ImageView ivBack;

  /**
   * Found under R.id.loader_ rather than an id matching the field name.
   */
  public final ContentLoadingProgressBar loader;

  public final RelativeLayout mainLayout;

  public final RelativeLayout maleLayout;

  public final TextView txtFemale;

  public final TextView txtMale;

  public final TextView txtTitle;

  public final CheckBox vipUserCheckbox;

  public final RelativeLayout vipUserSelectionLayout;

  public final RelativeLayout widgetLayout;

  /**
   * Twenty-one parameters: the root followed by the twenty children in bind's lookup order; many
   * share a type, so a positional mix-up would not be caught by the compiler.
   */
  private ActivityAddSubsidiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddGuest, @NonNull RelativeLayout btnAddGuestLayout,
      @NonNull RelativeLayout editTextLayout, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etUserId, @NonNull RelativeLayout femaleLayout,
      @NonNull LinearLayout genderLayout, @NonNull RelativeLayout genderSelectionLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout maleLayout, @NonNull TextView txtFemale, @NonNull TextView txtMale,
      @NonNull TextView txtTitle, @NonNull CheckBox vipUserCheckbox,
      @NonNull RelativeLayout vipUserSelectionLayout, @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.btnAddGuest = btnAddGuest;
    this.btnAddGuestLayout = btnAddGuestLayout;
    this.editTextLayout = editTextLayout;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etUserId = etUserId;
    this.femaleLayout = femaleLayout;
    this.genderLayout = genderLayout;
    this.genderSelectionLayout = genderSelectionLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.maleLayout = maleLayout;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtTitle = txtTitle;
    this.vipUserCheckbox = vipUserCheckbox;
    this.vipUserSelectionLayout = vipUserSelectionLayout;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without container layout params and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent and then attaches explicitly; with true here
    // the inflater would return the parent, and bind would then search the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_add_subsidiary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubsidiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching so that, on a break out of this block, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.btnAddGuest;
      Button btnAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuest == null) {
        break missingId;
      }

      id = R.id.btnAddGuestLayout;
      RelativeLayout btnAddGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuestLayout == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // If etMobile is absent, the five earlier lookups succeed, this one returns null, the
      // exception message ends with the resource name for R.id.etMobile, and the later views are
      // never searched.
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      RelativeLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderSelectionLayout;
      RelativeLayout genderSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      RelativeLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txtMale;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared variable type, so if this id
      // belonged to a view that is not a CheckBox the assignment would throw ClassCastException
      // instead of reaching the null check.
      id = R.id.vipUserCheckbox;
      CheckBox vipUserCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (vipUserCheckbox == null) {
        break missingId;
      }

      id = R.id.vipUserSelectionLayout;
      RelativeLayout vipUserSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipUserSelectionLayout == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of the root to RelativeLayout can
      // still throw ClassCastException for another root type.
      return new ActivityAddSubsidiaryBinding((RelativeLayout) rootView, btnAddGuest,
          btnAddGuestLayout, editTextLayout, etEmail, etMobile, etUserId, femaleLayout, genderLayout,
          genderSelectionLayout, headerLayout, ivBack, loader, mainLayout, maleLayout, txtFemale,
          txtMale, txtTitle, vipUserCheckbox, vipUserSelectionLayout, widgetLayout);
    }
    // getResourceName resolves the failed id to its package:id/entry form, and the
    // NullPointerException that follows signals a layout lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
