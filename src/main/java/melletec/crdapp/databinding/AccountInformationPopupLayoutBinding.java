/*
 * Gives code typed references to the views of the account information popup, so they need not be
 * looked up one by one. Either inflate overload inflates the popup layout and hands the new tree
 * to bind, and bind can also be called alone on a tree inflated elsewhere. bind finds each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so any binding it returns has all six view fields set. The root view must be a
 * LinearLayout, since bind casts it to one.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoLight;

/**
 * Generated class from resource file {@code R.layout.account_information_popup_layout} for use with
 * {@link ViewBinding}.
 */
public final class AccountInformationPopupLayoutBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view passed to bind, typed as LinearLayout so getRoot returns
   * the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  public final RelativeLayout accountInfoLayout;

  public final ImageView ivCrossIcon;

  public final CustomFontRobotoLight txtMobileNo;

  public final CustomFontRobotoLight txtMobileNoTitle;

  public final CustomFontRobotoLight txtNameTitle;

  public final CustomFontRobotoLight txtNameValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AccountInformationPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountInfoLayout, @NonNull ImageView ivCrossIcon,
      @NonNull CustomFontRobotoLight txtMobileNo, @NonNull CustomFontRobotoLight txtMobileNoTitle,
      @NonNull CustomFontRobotoLight txtNameTitle, @NonNull CustomFontRobotoLight txtNameValue) {
    this.rootView = rootView;
    this.accountInfoLayout = accountInfoLayout;
    this.ivCrossIcon = ivCrossIcon;
    this.txtMobileNo = txtMobileNo;
    this.txtMobileNoTitle = txtMobileNoTitle;
    this.txtNameTitle = txtNameTitle;
    this.txtNameValue = txtNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInformationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInformationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the popup root rather than
    // the parent; attaching happens below only when asked, and then parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.account_information_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInformationPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountInfoLayout;
      RelativeLayout accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = R.id.ivCrossIcon;
      ImageView ivCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      // For example, if the first two lookups succeed and this one returns null, id still holds
      // R.id.txtMobileNo, the block is left, and the exception names that id.
      id = R.id.txtMobileNo;
      CustomFontRobotoLight txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtMobileNoTitle;
      CustomFontRobotoLight txtMobileNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoTitle == null) {
        break missingId;
      }

      id = R.id.txtNameTitle;
      CustomFontRobotoLight txtNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTitle == null) {
        break missingId;
      }

      id = R.id.txtNameValue;
      CustomFontRobotoLight txtNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNameValue == null) {
        break missingId;
      }

      return new AccountInformationPopupLayoutBinding((LinearLayout) rootView, accountInfoLayout,
          ivCrossIcon, txtMobileNo, txtMobileNoTitle, txtNameTitle, txtNameValue);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
