/*
 * Binds the activity_login layout, giving typed access to its seventeen id-bearing views and its
 * RelativeLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves each view by id in the order the fields are declared, and at the first absent view it
 * throws a NullPointerException naming that id. Otherwise bind passes all the views to the private
 * constructor. Fields are final, so one instance always refers to a single inflated tree, and
 * binding another tree means calling bind again.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind sets it by casting its argument, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnSendOTP;

  @NonNull
  public final RelativeLayout corporateLoginLayout;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Bound to R.id.line_1 and typed as a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View line1;

  /**
   * Bound to R.id.loader_, the same id name the other bindings here use for their loader field.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtCorporateLogin;

  @NonNull
  public final TextView txtMobileNoTitle;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Private: only bind calls it, after every lookup succeeded, so no field is ever null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLayout,
      @NonNull Button btnSendOTP, @NonNull RelativeLayout corporateLoginLayout,
      @NonNull RelativeLayout editTextLayout, @NonNull EditText etMobileNumber,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack, @NonNull ImageView ivLine,
      @NonNull ImageView ivUserIcon, @NonNull View line1, @NonNull ContentLoadingProgressBar loader,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtCorporateLogin,
      @NonNull TextView txtMobileNoTitle, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnSendOTP = btnSendOTP;
    this.corporateLoginLayout = corporateLoginLayout;
    this.editTextLayout = editTextLayout;
    this.etMobileNumber = etMobileNumber;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivUserIcon = ivUserIcon;
    this.line1 = line1;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.txtCorporateLogin = txtCorporateLogin;
    this.txtMobileNoTitle = txtMobileNoTitle;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; with true it would return the
    // parent, and the cast to RelativeLayout in bind would apply to the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below either leaves the block via break with id set to the missing view's id,
    // or falls through to the return.
    missingId: {
      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnSendOTP;
      Button btnSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOTP == null) {
        break missingId;
      }

      id = R.id.corporateLoginLayout;
      RelativeLayout corporateLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (corporateLoginLayout == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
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

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type under line_1 in the layout satisfies it.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.txtCorporateLogin;
      TextView txtCorporateLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporateLogin == null) {
        break missingId;
      }

      id = R.id.txtMobileNoTitle;
      TextView txtMobileNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoTitle == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share a type, so swapping
      // two RelativeLayouts such as btnLayout and corporateLoginLayout would compile and bind the
      // wrong views.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLayout, btnSendOTP,
          corporateLoginLayout, editTextLayout, etMobileNumber, headerLayout, ivBack, ivLine,
          ivUserIcon, line1, loader, mainLayout, txtCorporateLogin, txtMobileNoTitle, txtSubTitle,
          txtTitle, widgetLayout);
    }
    // getResourceName converts the failed id to its resource name, for example one ending in
    // id/etMobileNumber when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
