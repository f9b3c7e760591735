/*
 * Gives typed references to the views of an autocomplete row, a RelativeLayout holding an icon and
 * two TextViews. Both inflate overloads end in bind, which finds each child by id and returns an
 * immutable holder. If a child is missing, bind throws a NullPointerException naming the first one
 * it could not find. linearLayout is taken from the root rather than looked up, so it and getRoot
 * refer to the same view.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class AutoCompleteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * This is the root view itself, not a child; bind assigns it without checking any id.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout locationIconLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView txtAddressTitle;

  /**
   * Required like the other views: a layout that lacks it makes bind throw, naming
   * txtSecondAddress.
   */
  @NonNull
  public final TextView txtSecondAddress;

  private AutoCompleteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivLocationIcon,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout locationIconLayout,
      @NonNull RelativeLayout locationLayout, @NonNull TextView txtAddressTitle,
      @NonNull TextView txtSecondAddress) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLocationIcon = ivLocationIcon;
    this.linearLayout = linearLayout;
    this.locationIconLayout = locationIconLayout;
    this.locationLayout = locationLayout;
    this.txtAddressTitle = txtAddressTitle;
    this.txtSecondAddress = txtSecondAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no container layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.auto_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Six lookups run in order, and id is set before each one; the first null exits with id
    // pointing at that view. So if only txtSecondAddress is absent, the error names it after the
    // other five lookups have succeeded.
    missingId: {
      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      // This needs a RelativeLayout root; any other root throws ClassCastException here, before
      // the remaining lookups run.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.locationIconLayout;
      RelativeLayout locationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationIconLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.txtAddressTitle;
      TextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtSecondAddress;
      TextView txtSecondAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondAddress == null) {
        break missingId;
      }

      return new AutoCompleteItemBinding((RelativeLayout) rootView, itemLayout, ivLocationIcon,
          linearLayout, locationIconLayout, locationLayout, txtAddressTitle, txtSecondAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
