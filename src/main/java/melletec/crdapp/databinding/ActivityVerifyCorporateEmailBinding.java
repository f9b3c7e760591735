/*
 * Holds typed references to the views of the activity_verify_corporate_email layout, such as the
 * OTPTextView, the verify button, the send-again text and the loader. inflate creates the layout
 * and passes its root to bind, and bind may also be used on a view already inflated from that
 * layout. bind looks up fourteen children and either returns a binding with all of them set or
 * throws on the first one missing. The fields are public and final, so callers read views directly
 * but cannot replace them.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

import com.otpview.OTPTextView;

public final class ActivityVerifyCorporateEmailBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts it to RelativeLayout, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnVerifyOTP;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditIcon;

  /**
   * This field is bound from the resource id loader_, so the field name and the id differ.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final OTPTextView otpView;

  @NonNull
  public final TextView txtEditTitle;

  @NonNull
  public final TextView txtSendAgain;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * The constructor is private and bind is its only caller, so every reference arrives already
   * checked for null.
   */
  private ActivityVerifyCorporateEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull Button btnVerifyOTP,
      @NonNull RelativeLayout editTextLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivEditIcon,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull OTPTextView otpView, @NonNull TextView txtEditTitle, @NonNull TextView txtSendAgain,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnVerifyOTP = btnVerifyOTP;
    this.editTextLayout = editTextLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivEditIcon = ivEditIcon;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.otpView = otpView;
    this.txtEditTitle = txtEditTitle;
    this.txtSendAgain = txtSendAgain;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Returns the root view that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, producing a detached tree without parent layout params.
   */
  @NonNull
  public static ActivityVerifyCorporateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCorporateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root. When attachToParent is true,
    // addView attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_verify_corporate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCorporateEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    // id is set before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      Button btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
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

      id = R.id.ivEditIcon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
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

      id = R.id.otp_view;
      // The view with id otp_view must be an OTPTextView, because a mismatched type fails at this
      // assignment with ClassCastException.
      OTPTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.txtEditTitle;
      TextView txtEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEditTitle == null) {
        break missingId;
      }

      id = R.id.txtSendAgain;
      TextView txtSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtSendAgain == null) {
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

      // The root is cast only after all fourteen children are found, so a wrong root type surfaces
      // here rather than earlier.
      return new ActivityVerifyCorporateEmailBinding((RelativeLayout) rootView, btnLayout,
          btnVerifyOTP, editTextLayout, headerLayout, ivBack, ivEditIcon, loader, mainLayout,
          otpView, txtEditTitle, txtSendAgain, txtSubTitle, txtTitle, widgetLayout);
    }
    // A missing otp_view, for example, gives "Missing required view with ID:
    // melletec.crdapp:id/otp_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup stops at the first missing child, so the message names only that one even if others
    // are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
