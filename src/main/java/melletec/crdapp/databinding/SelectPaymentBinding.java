/*
 * Gives typed access to the views of the select_payment layout. inflate builds the tree and passes
 * its root to bind. bind finds six children by id and wraps them, with the LinearLayout root, in a
 * binding whose final fields stand for those views. The root is held twice, as the private
 * rootView and as the public paymentLinierLayout, so both refer to the same object.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoLight;
import melletec.crdapp.fonts.CustomFontRobotoRegular;
import melletec.crdapp.view.CustomFontAwesme;

public final class SelectPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as paymentLinierLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontRobotoRegular balance;

  @NonNull
  public final CustomFontAwesme editCard;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final ImageView payLogo;

  /**
   * Not looked up by id. bind sets it to the root itself, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final LinearLayout paymentLinierLayout;

  @NonNull
  public final CustomFontRobotoLight placeFirstName;

  @NonNull
  public final CustomFontRobotoLight placeSeceondName;

  private SelectPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontRobotoRegular balance, @NonNull CustomFontAwesme editCard,
      @NonNull ImageView imgRadio, @NonNull ImageView payLogo,
      @NonNull LinearLayout paymentLinierLayout, @NonNull CustomFontRobotoLight placeFirstName,
      @NonNull CustomFontRobotoLight placeSeceondName) {
    this.rootView = rootView;
    this.balance = balance;
    this.editCard = editCard;
    this.imgRadio = imgRadio;
    this.payLogo = payLogo;
    this.paymentLinierLayout = paymentLinierLayout;
    this.placeFirstName = placeFirstName;
    this.placeSeceondName = placeSeceondName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root, not the parent, so bind gets the
    // right view. Attaching, when asked for, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Any null lookup breaks to the throw below, with id holding the id that failed. If pay_logo
    // is absent, balance, edit_card and img_radio are found first, id becomes the pay_logo id, and
    // the message names pay_logo.
    missingId: {
      id = R.id.balance;
      CustomFontRobotoRegular balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.edit_card;
      CustomFontAwesme editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.img_radio;
      ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.pay_logo;
      ImageView payLogo = ViewBindings.findChildViewById(rootView, id);
      if (payLogo == null) {
        break missingId;
      }

      // The root is cast straight to LinearLayout here, so a root of another type throws
      // ClassCastException before the two remaining lookups run.
      LinearLayout paymentLinierLayout = (LinearLayout) rootView;

      id = R.id.place_first_name;
      CustomFontRobotoLight placeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (placeFirstName == null) {
        break missingId;
      }

      id = R.id.place_seceond_name;
      CustomFontRobotoLight placeSeceondName = ViewBindings.findChildViewById(rootView, id);
      if (placeSeceondName == null) {
        break missingId;
      }

      return new SelectPaymentBinding((LinearLayout) rootView, balance, editCard, imgRadio, payLogo,
          paymentLinierLayout, placeFirstName, placeSeceondName);
    }
    // getResourceName turns the failed int id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
