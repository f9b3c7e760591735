/*
 * Gives typed access to the views of the activity_select_car_new layout, so callers need no
 * lookups of their own. inflate builds the tree from that layout and hands its root to bind. bind
 * finds eleven child views by ID and passes them, with the root, to the private constructor. bind
 * can also be called on a tree the caller inflated, as long as its root is a RelativeLayout that
 * holds every ID. Once built, the fields hold fixed references into that one tree.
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

public final class ActivitySelectCarNewBinding implements ViewBinding {
  /**
   * Top of the tree that every public field lives in, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnSendOTP;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up under the ID loader_, not under this field's own name.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored reference is
   * non-null.
   */
  private ActivitySelectCarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull Button btnSendOTP,
      @NonNull RelativeLayout editTextLayout, @NonNull EditText etUserId,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnSendOTP = btnSendOTP;
    this.editTextLayout = editTextLayout;
    this.etUserId = etUserId;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.loader = loader;
    this.mainLayout = mainLayout;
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
  public static ActivitySelectCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: parent is still passed so the
    // inflater can build the root's layout params from it, and the addView below attaches the root
    // by hand before bind runs.
    View root = inflater.inflate(R.layout.activity_select_car_new, parent, false);
    if (attachToParent) {
      // Asking to attach requires a non-null parent; the root is appended as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCarNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is reported;
    // with both btnSendOTP and txtTitle missing, the error names btnSendOTP.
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

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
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

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySelectCarNewBinding((RelativeLayout) rootView, btnLayout, btnSendOTP,
          editTextLayout, etUserId, headerLayout, ivBack, loader, mainLayout, txtSubTitle, txtTitle,
          widgetLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so a layout that lacks a view fails when bind runs rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
