/*
 * Binds the views of airport_location_list_item, a layout whose top view doubles as the
 * linearLayout field. inflate builds the tree and hands the top view to bind, which looks up six
 * child ids in order. bind takes linearLayout straight from the root without any lookup and throws
 * an exception naming the first child id it cannot find.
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

public final class AirportLocationListItemBinding implements ViewBinding {
  /**
   * Top view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout locationIconLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtAddressTitle2;

  private AirportLocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivLocationIcon,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout locationIconLayout,
      @NonNull RelativeLayout locationLayout, @NonNull TextView txtAddressTitle,
      @NonNull TextView txtAddressTitle2) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLocationIcon = ivLocationIcon;
    this.linearLayout = linearLayout;
    this.locationIconLayout = locationIconLayout;
    this.locationLayout = locationLayout;
    this.txtAddressTitle = txtAddressTitle;
    this.txtAddressTitle2 = txtAddressTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no LayoutParams from its layout_ attributes until it
   * is attached.
   */
  @NonNull
  public static AirportLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attach false so the returned view is this item's root rather than parent, then attaches
   * it by hand; attachToParent true with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static AirportLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it on the first absent view; with itemLayout
   * and ivLocationIcon found but locationIconLayout missing, the message ends in a name of the
   * form package:id/locationIconLayout.
   */
  @NonNull
  public static AirportLocationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // Taken from the root, so it cannot be missing and skips the id check.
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

      id = R.id.txtAddressTitle2;
      TextView txtAddressTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle2 == null) {
        break missingId;
      }

      // Reached once all six lookups succeed; the root is passed twice, as rootView and again as
      // linearLayout.
      return new AirportLocationListItemBinding((RelativeLayout) rootView, itemLayout,
          ivLocationIcon, linearLayout, locationIconLayout, locationLayout, txtAddressTitle,
          txtAddressTitle2);
    }
    // Turns the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
