/*
 * Binds the choose_your_ride_popup layout, a LinearLayout root with four RelativeLayouts, two
 * icons, two divider views, two radio buttons and two text views, to final fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks twelve ids in a fixed order
 * and builds the binding only when each one resolves. It uses the same R.id names and order as the
 * user-type popup binding, but reads them from a different layout.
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

public final class ChooseYourRidePopupBinding implements ViewBinding {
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

  /**
   * This field is a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * bind only stores this radio button and sets no checked state or listener. Selection handling
   * is up to whoever holds the binding.
   */
  @NonNull
  public final RadioButton rbBytheHour;

  @NonNull
  public final RadioButton rbOneWay;

  @NonNull
  public final TextView txtText1;

  @NonNull
  public final TextView txtText2;

  private ChooseYourRidePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseRide, @NonNull RelativeLayout chooseRide2,
      @NonNull RelativeLayout chooseRide3, @NonNull RelativeLayout chooseYourRideLayout,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull View line1,
      @NonNull View line2, @NonNull RadioButton rbBytheHour, @NonNull RadioButton rbOneWay,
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
    this.rbBytheHour = rbBytheHour;
    this.rbOneWay = rbOneWay;
    this.txtText1 = txtText1;
    this.txtText2 = txtText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseYourRidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, and no attaching
    // happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseYourRidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root. The
    // addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.choose_your_ride_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseYourRidePopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // R.id values are app-wide, so these are the same ints the user-type popup binding uses.
      // Which views they find depends only on the layout that was inflated.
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

      // The checks stop at the first gap. If chooseYourRideLayout and ivIcon2 were both absent,
      // only chooseYourRideLayout would be reported.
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

      id = R.id.rbBytheHour;
      RadioButton rbBytheHour = ViewBindings.findChildViewById(rootView, id);
      if (rbBytheHour == null) {
        break missingId;
      }

      id = R.id.rbOneWay;
      RadioButton rbOneWay = ViewBindings.findChildViewById(rootView, id);
      if (rbOneWay == null) {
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

      // The root is cast to LinearLayout here, after every lookup succeeded. A root of another
      // type throws ClassCastException only at this point.
      return new ChooseYourRidePopupBinding((LinearLayout) rootView, chooseRide, chooseRide2,
          chooseRide3, chooseYourRideLayout, ivIcon1, ivIcon2, line1, line2, rbBytheHour, rbOneWay,
          txtText1, txtText2);
    }
    // getResourceName turns the int id into a readable name, so a missing txtText1 gives a message
    // ending in melletec.crdapp:id/txtText1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
