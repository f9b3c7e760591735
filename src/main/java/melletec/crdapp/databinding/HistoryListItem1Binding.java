/*
 * Wraps one inflated history list row so callers reach its icon, address title and nested layouts
 * through typed fields instead of repeated lookups. Either inflate overload inflates the row and
 * hands it to bind, or bind wraps a row inflated elsewhere. bind builds the binding only when
 * every lookup succeeds and otherwise throws.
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

public final class HistoryListItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout locationIconLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView txtAddressTitle;

  private HistoryListItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivLocationIcon,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout locationIconLayout,
      @NonNull RelativeLayout locationLayout, @NonNull TextView txtAddressTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLocationIcon = ivLocationIcon;
    this.linearLayout = linearLayout;
    this.locationIconLayout = locationIconLayout;
    this.locationLayout = locationLayout;
    this.txtAddressTitle = txtAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload builds a detached row: with no parent, no layout params come
    // from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root rather than the parent,
    // which bind needs for its cast; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.history_list_item_1, parent, false);
    // Attachment happens here instead, so a true flag with a null parent fails at addView; callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItem1Binding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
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

      // The root view itself serves as linearLayout, so no lookup is made for it and it is never
      // the reported missing ID; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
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

      return new HistoryListItem1Binding((RelativeLayout) rootView, itemLayout, ivLocationIcon,
          linearLayout, locationIconLayout, locationLayout, txtAddressTitle);
    }
    // Reached only through a break, so id holds the first ID in lookup order that was not found;
    // if the icon is absent, the message names ivLocationIcon and the itemLayout already found is
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
