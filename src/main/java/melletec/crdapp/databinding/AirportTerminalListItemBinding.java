/*
 * Gives typed references to the views of the airport terminal list item, a row whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds each required child by id and
 * packs the results into one immutable holder. If a child is missing, bind throws a
 * NullPointerException naming the first one it could not find. The linearLayout field is the root
 * itself, so it and getRoot return the same object.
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

public final class AirportTerminalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * bind fills this from the root view, not from an id lookup, so changes made through it apply to
   * the whole row.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout locationIconLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView txtAddressTitle;

  private AirportTerminalListItemBinding(@NonNull RelativeLayout rootView,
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
  public static AirportTerminalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportTerminalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and the
    // addView call below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.airport_terminal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportTerminalListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and id is set before each one, so the first missing view decides
    // the message. For example, with itemLayout found but ivLocationIcon absent, id still holds
    // R.id.ivLocationIcon when the block exits.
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

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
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

      return new AirportTerminalListItemBinding((RelativeLayout) rootView, itemLayout, ivLocationIcon,
          linearLayout, locationIconLayout, locationLayout, txtAddressTitle);
    }
    // getResourceName turns the numeric id into the full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
