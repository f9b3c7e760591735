/*
 * Gives code typed references to the views of the add-billing screen layout, among them a
 * RecyclerView, a Button, a ContentLoadingProgressBar and several RelativeLayouts, ImageViews and
 * TextViews. inflate builds the layout and passes the root to bind, while bind alone wraps a tree
 * inflated elsewhere. bind resolves thirteen child ids one after another and stops at the first
 * absent one, throwing a NullPointerException with that id's resource name, so a returned instance
 * never holds a null view. The root itself is not searched for by id; it is cast to RelativeLayout
 * once all children are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

/**
 * Generated class from resource file {@code R.layout.activity_add_billing_layout} for use with
 * {@link ViewBinding}.
 */
public final class ActivityAddBillingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view given to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final RelativeLayout addBillingLayout;

  public final RecyclerView billingItemRecycler;

  public final Button btnAddBilling;

  public final RelativeLayout editTextLayout;

  public final RelativeLayout headerLayout;

  public final ImageView ivBack;

  public final ImageView ivDropIcon;

  /**
   * Looked up under the id R.id.loader_, not R.id.loader, so the layout must keep that id name for
   * bind to succeed.
   */
  public final ContentLoadingProgressBar loader;

  public final RelativeLayout mainLayout;

  public final RelativeLayout subsidiaryLayout;

  public final TextView txtSubsidiary;

  public final TextView txtTitle;

  public final RelativeLayout widgetLayout;

  /**
   * Arguments arrive in the same order that bind looks the views up and passes them; several share
   * a type, such as the RelativeLayouts, so swapping two would compile but bind the wrong views.
   */
  private ActivityAddBillingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addBillingLayout, @NonNull RecyclerView billingItemRecycler,
      @NonNull Button btnAddBilling, @NonNull RelativeLayout editTextLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDropIcon, @NonNull ContentLoadingProgressBar loader,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout subsidiaryLayout,
      @NonNull TextView txtSubsidiary, @NonNull TextView txtTitle,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.addBillingLayout = addBillingLayout;
    this.billingItemRecycler = billingItemRecycler;
    this.btnAddBilling = btnAddBilling;
    this.editTextLayout = editTextLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivDropIcon = ivDropIcon;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.subsidiaryLayout = subsidiaryLayout;
    this.txtSubsidiary = txtSubsidiary;
    this.txtTitle = txtTitle;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBillingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, leaving the caller to place getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBillingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are generated from it;
    // calling with attachToParent true and a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_billing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBillingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // holding the id that failed; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.addBillingLayout;
      RelativeLayout addBillingLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBillingLayout == null) {
        break missingId;
      }

      id = R.id.billingItemRecycler;
      RecyclerView billingItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (billingItemRecycler == null) {
        break missingId;
      }

      id = R.id.btnAddBilling;
      Button btnAddBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBilling == null) {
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

      id = R.id.ivDropIcon;
      ImageView ivDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropIcon == null) {
        break missingId;
      }

      // If, say, every earlier lookup succeeds but this one returns null, the break leaves id at
      // R.id.loader_ and the exception names loader_ rather than the field name loader.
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

      id = R.id.subsidiaryLayout;
      RelativeLayout subsidiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsidiaryLayout == null) {
        break missingId;
      }

      id = R.id.txtSubsidiary;
      TextView txtSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidiary == null) {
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

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout,
      // even if every child was found.
      return new ActivityAddBillingLayoutBinding((RelativeLayout) rootView, addBillingLayout,
          billingItemRecycler, btnAddBilling, editTextLayout, headerLayout, ivBack, ivDropIcon,
          loader, mainLayout, subsidiaryLayout, txtSubsidiary, txtTitle, widgetLayout);
    }
    // getResourceName resolves the failed id to its package:id/entry name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
