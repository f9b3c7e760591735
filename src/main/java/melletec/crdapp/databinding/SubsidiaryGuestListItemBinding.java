/*
 * Binds the views of the subsidiary_guest_list_item layout to typed final fields so callers reach
 * them without repeated lookups. Callers either inflate the layout, which hands the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by ID
 * in a fixed order and builds the object only when all are found; otherwise it throws, naming the
 * first absent ID. The root must be a RelativeLayout, and it fills both the private root field and
 * the public linearLayout field.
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

public final class SubsidiaryGuestListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivSubsidiaryEditIcon;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout locationIconLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout subsidiaryEditLayout;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtSubsidiaryEmail;

  @NonNull
  public final TextView txtSubsidiaryMobile;

  /**
   * Private so that instances come only from bind, after every argument has been found and checked
   * for null.
   */
  private SubsidiaryGuestListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivLocationIcon,
      @NonNull ImageView ivSubsidiaryEditIcon, @NonNull RelativeLayout linearLayout,
      @NonNull RelativeLayout locationIconLayout, @NonNull RelativeLayout locationLayout,
      @NonNull RelativeLayout subsidiaryEditLayout, @NonNull TextView txtCompanyName,
      @NonNull TextView txtSubsidiaryEmail, @NonNull TextView txtSubsidiaryMobile) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLocationIcon = ivLocationIcon;
    this.ivSubsidiaryEditIcon = ivSubsidiaryEditIcon;
    this.linearLayout = linearLayout;
    this.locationIconLayout = locationIconLayout;
    this.locationLayout = locationLayout;
    this.subsidiaryEditLayout = subsidiaryEditLayout;
    this.txtCompanyName = txtCompanyName;
    this.txtSubsidiaryEmail = txtSubsidiaryEmail;
    this.txtSubsidiaryMobile = txtSubsidiaryMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied; use the
   * three-argument form when a container is known.
   */
  @NonNull
  public static SubsidiaryGuestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsidiaryGuestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subsidiary_guest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsidiaryGuestListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. For example, if itemLayout and both icons exist but locationIconLayout
    // does not, id still holds R.id.locationIconLayout when the block exits.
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

      id = R.id.ivSubsidiaryEditIcon;
      ImageView ivSubsidiaryEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidiaryEditIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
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

      id = R.id.subsidiaryEditLayout;
      RelativeLayout subsidiaryEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsidiaryEditLayout == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtSubsidiaryEmail;
      TextView txtSubsidiaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidiaryEmail == null) {
        break missingId;
      }

      id = R.id.txtSubsidiaryMobile;
      TextView txtSubsidiaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidiaryMobile == null) {
        break missingId;
      }

      return new SubsidiaryGuestListItemBinding((RelativeLayout) rootView, itemLayout,
          ivLocationIcon, ivSubsidiaryEditIcon, linearLayout, locationIconLayout, locationLayout,
          subsidiaryEditLayout, txtCompanyName, txtSubsidiaryEmail, txtSubsidiaryMobile);
    }
    // Converts the numeric ID to its resource name so the message says in readable form which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
