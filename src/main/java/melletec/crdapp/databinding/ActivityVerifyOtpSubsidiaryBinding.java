/*
 * Binds the activity_verify_otp_subsidiary layout to typed fields, so callers reach its fourteen
 * named child views without findViewById. The static inflate methods create the tree from that
 * layout and feed its top view into bind, which resolves each id in turn and builds the binding
 * from the results. A single absent id makes bind throw instead of returning, so any binding that
 * exists holds only non-null views, and its final fields never point elsewhere afterward.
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

public final class ActivityVerifyOtpSubsidiaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout, and that cast
   * throws ClassCastException for a root of any other class.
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
   * Found through the id loader_, whose spelling differs from this field's name.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Assigned from the view with id otp_view; bind throws ClassCastException if that view is not an
   * OTPTextView.
   */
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
   * Reachable only from bind, so no instance is built before all lookups succeed; it only stores
   * the references.
   */
  private ActivityVerifyOtpSubsidiaryBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, which leaves the root without LayoutParams from its
   * layout_ XML attributes until a container takes it.
   */
  @NonNull
  public static ActivityVerifyOtpSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for the root's LayoutParams; attach stays false so the
   * inflater returns the layout root that bind expects rather than parent, and addView attaches it
   * when asked. A null parent with attachToParent true throws NullPointerException from addView.
   */
  @NonNull
  public static ActivityVerifyOtpSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_otp_subsidiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated just before every lookup, so after a break it names the first view not found;
   * e.g. when every view through ivEditIcon exists but loader_ does not, the message ends in a
   * name of the form package:id/loader_.
   */
  @NonNull
  public static ActivityVerifyOtpSubsidiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLayout;
      // Only descendants of rootView are searched; rootView's own id is not considered.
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

      // Only reached once none of the fourteen lookups came back null.
      return new ActivityVerifyOtpSubsidiaryBinding((RelativeLayout) rootView, btnLayout,
          btnVerifyOTP, editTextLayout, headerLayout, ivBack, ivEditIcon, loader, mainLayout, otpView,
          txtEditTitle, txtSendAgain, txtSubTitle, txtTitle, widgetLayout);
    }
    // The resource name, of the form package:type/entry, makes the failure readable where the raw
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
