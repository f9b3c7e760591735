/*
 * Binds the car_list_adapter layout, a CardView root with an image, two inner LinearLayouts and
 * five text views, to final fields. Both inflate overloads end in bind. bind takes the CardView
 * from the root, resolves the other nine ids in a fixed order and returns a binding only when each
 * one is found. cardView and getRoot are therefore the same object.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class CarListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout linearFair;

  @NonNull
  public final LinearLayout linearSeats;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExtraKm;

  @NonNull
  public final TextView txtFair;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtSeat;

  private CarListAdapterBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivCar,
      @NonNull LinearLayout linearFair, @NonNull LinearLayout linearSeats,
      @NonNull TextView txtDescription, @NonNull TextView txtExtraKm, @NonNull TextView txtFair,
      @NonNull TextView txtPackage, @NonNull TextView txtSeat) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemLayout = itemLayout;
    this.ivCar = ivCar;
    this.linearFair = linearFair;
    this.linearSeats = linearSeats;
    this.txtDescription = txtDescription;
    this.txtExtraKm = txtExtraKm;
    this.txtFair = txtFair;
    this.txtPackage = txtPackage;
    this.txtSeat = txtSeat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the inflater from attaching
    // the view, so the addView below is the single point of attachment.
    View root = inflater.inflate(R.layout.car_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a CardView fails with
      // ClassCastException before a missing id can be reported.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order. If several ids are absent, only the first is named; with both
      // itemLayout and txt_seat missing, the message names itemLayout.
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.linear_fair;
      LinearLayout linearFair = ViewBindings.findChildViewById(rootView, id);
      if (linearFair == null) {
        break missingId;
      }

      id = R.id.linear_seats;
      LinearLayout linearSeats = ViewBindings.findChildViewById(rootView, id);
      if (linearSeats == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_extra_km;
      TextView txtExtraKm = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraKm == null) {
        break missingId;
      }

      id = R.id.txt_fair;
      TextView txtFair = ViewBindings.findChildViewById(rootView, id);
      if (txtFair == null) {
        break missingId;
      }

      id = R.id.txt_package;
      TextView txtPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txt_seat;
      TextView txtSeat = ViewBindings.findChildViewById(rootView, id);
      if (txtSeat == null) {
        break missingId;
      }

      return new CarListAdapterBinding((CardView) rootView, cardView, itemLayout, ivCar,
          linearFair, linearSeats, txtDescription, txtExtraKm, txtFair, txtPackage, txtSeat);
    }
    // getResourceName turns the int id back into a package:type/entry string. A missing txt_seat
    // therefore yields a message ending in melletec.crdapp:id/txt_seat instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
