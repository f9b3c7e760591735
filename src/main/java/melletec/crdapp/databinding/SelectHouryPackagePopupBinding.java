/*
 * Gives typed access to the views of the select_houry_package_popup layout. Both inflate methods
 * build the view tree and hand its root to bind, which finds twelve children by id and stores
 * them, with the LinearLayout root, in final fields. Callers then reach the radio buttons, icons,
 * text views and containers through those fields and put the tree on screen through getRoot. Each
 * binding wraps exactly one inflated tree, and instances share no state.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class SelectHouryPackagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseRide;

  @NonNull
  public final RelativeLayout chooseRide2;

  @NonNull
  public final RelativeLayout chooseRide3;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RadioButton rbEightHours;

  @NonNull
  public final RadioButton rbFourHours;

  @NonNull
  public final TextView txtText1;

  @NonNull
  public final TextView txtText2;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private SelectHouryPackagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseRide, @NonNull RelativeLayout chooseRide2,
      @NonNull RelativeLayout chooseRide3, @NonNull RelativeLayout chooseYourRideLayout,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull View line1,
      @NonNull View line2, @NonNull RadioButton rbEightHours, @NonNull RadioButton rbFourHours,
      @NonNull TextView txtText1, @NonNull TextView txtText2) {
    this.rootView = rootView;
    this.chooseRide = chooseRide;
    this.chooseRide2 = chooseRide2;
    this.chooseRide3 = chooseRide3;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.line1 = line1;
    this.line2 = line2;
    this.rbEightHours = rbEightHours;
    this.rbFourHours = rbFourHours;
    this.txtText1 = txtText1;
    this.txtText2 = txtText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHouryPackagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHouryPackagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind must receive. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.select_houry_package_popup, parent, false);
    // Attaching is done by hand after inflating. Passing true together with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHouryPackagePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the failed id. For example, if rbEightHours is absent, chooseRide through line2 are
    // found, id is then set to the rbEightHours id, the lookup returns null, and the message names
    // that view.
    missingId: {
      id = R.id.chooseRide;
      RelativeLayout chooseRide = ViewBindings.findChildViewById(rootView, id);
      if (chooseRide == null) {
        break missingId;
      }

      id = R.id.chooseRide2;
      RelativeLayout chooseRide2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseRide2 == null) {
        break missingId;
      }

      id = R.id.chooseRide3;
      RelativeLayout chooseRide3 = ViewBindings.findChildViewById(rootView, id);
      if (chooseRide3 == null) {
        break missingId;
      }

      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rbEightHours;
      RadioButton rbEightHours = ViewBindings.findChildViewById(rootView, id);
      if (rbEightHours == null) {
        break missingId;
      }

      id = R.id.rbFourHours;
      RadioButton rbFourHours = ViewBindings.findChildViewById(rootView, id);
      if (rbFourHours == null) {
        break missingId;
      }

      id = R.id.txtText1;
      TextView txtText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtText1 == null) {
        break missingId;
      }

      id = R.id.txtText2;
      TextView txtText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtText2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new SelectHouryPackagePopupBinding((LinearLayout) rootView, chooseRide, chooseRide2,
          chooseRide3, chooseYourRideLayout, ivIcon1, ivIcon2, line1, line2, rbEightHours,
          rbFourHours, txtText1, txtText2);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message
    // names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
