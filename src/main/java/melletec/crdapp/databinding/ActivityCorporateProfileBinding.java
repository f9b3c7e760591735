/*
 * Typed holder for the views of activity_corporate_profile. inflate builds the layout and passes
 * its root to bind, which looks up seven required children by id and fails fast if any is absent.
 * Fields are final and set once through the private constructor, so a binding exists only when
 * every view was found. getRoot returns the RelativeLayout at the top of the layout.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ActivityCorporateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RadioButton rbMale;

  private ActivityCorporateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etMobileNo, @NonNull EditText etUserEmail,
      @NonNull EditText etUserName, @NonNull ImageView ivBack,
      @NonNull ContentLoadingProgressBar loader, @NonNull RadioButton rbMale) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobileNo = etMobileNo;
    this.etUserEmail = etUserEmail;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.loader = loader;
    this.rbMale = rbMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to apply them to
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case and adds the root by hand. When a parent is given, its
    // layout params are still generated for the root, and bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_corporate_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this labeled block
    // leaves the id of the first missing view. Example: if btnSubmit is found but etMobileNo is
    // not, the exception names etMobileNo.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etUserEmail;
      EditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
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

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActivityCorporateProfileBinding((RelativeLayout) rootView, btnSubmit, etMobileNo,
          etUserEmail, etUserName, ivBack, loader, rbMale);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
