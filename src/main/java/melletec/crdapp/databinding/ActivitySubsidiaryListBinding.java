/*
 * Holds typed references to the views of the activity_subsidiary_list layout, so callers can reach
 * the search box, recycler, loader and buttons without repeated lookups. Callers get an instance
 * either from inflate, which builds the layout and passes its root to bind, or from bind directly
 * with a view already inflated from that layout. bind fetches every required child by resource id
 * and either returns a fully populated binding or throws, so a returned instance never holds a
 * null field. The object keeps no state beyond these final references, which all point into the
 * same view tree as getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ActivitySubsidiaryListBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts whatever root it receives to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout defaultFlowLayout;

  @NonNull
  public final EditText etSearchGuest;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field is looked up under the resource id loader_, not loader, so renaming the field alone
   * leaves the lookup unchanged.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView subsidiaryRecycler;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout userCircleLayout;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has been null-checked before it arrives.
   */
  private ActivitySubsidiaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull Button btnSubmit,
      @NonNull RelativeLayout defaultFlowLayout, @NonNull EditText etSearchGuest,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView subsidiaryRecycler, @NonNull TextView txtTitle,
      @NonNull RelativeLayout userCircleLayout, @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnSubmit = btnSubmit;
    this.defaultFlowLayout = defaultFlowLayout;
    this.etSearchGuest = etSearchGuest;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.subsidiaryRecycler = subsidiaryRecycler;
    this.txtTitle = txtTitle;
    this.userCircleLayout = userCircleLayout;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Returns the same root view that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the tree is created detached and no parent layout params are
   * applied.
   */
  @NonNull
  public static ActivitySubsidiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsidiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent, and bind works on the right view. Attaching, if requested, is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_subsidiary_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsidiaryListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.defaultFlowLayout;
      RelativeLayout defaultFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultFlowLayout == null) {
        break missingId;
      }

      id = R.id.etSearchGuest;
      EditText etSearchGuest = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGuest == null) {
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.subsidiaryRecycler;
      RecyclerView subsidiaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subsidiaryRecycler == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userCircleLayout;
      RelativeLayout userCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCircleLayout == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new ActivitySubsidiaryListBinding((RelativeLayout) rootView, btnLayout, btnSubmit,
          defaultFlowLayout, etSearchGuest, headerLayout, ivBack, ivIcon, loader, mainLayout,
          searchIcon, searchLayout, subsidiaryRecycler, txtTitle, userCircleLayout, widgetLayout);
    }
    // getResourceName returns the full name, so a missing btnSubmit reports "Missing required view
    // with ID: melletec.crdapp:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported and later ones are never checked, so
    // restoring one view can reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
