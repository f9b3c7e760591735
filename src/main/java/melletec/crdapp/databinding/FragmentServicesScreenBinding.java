/*
 * Wraps the services screen layout in an object whose final fields point straight at its service
 * rows, their labels and the heading, so callers need no lookups of their own. Either inflate
 * overload loads R.layout.fragment_services_screen and passes the new root to bind. bind looks up
 * each required child by id and builds the binding only when every lookup succeeds; at the first
 * id it cannot find, it throws instead. The constructor is private, so every instance comes out of
 * bind with all fields non-null and tied to the one view tree it was bound to.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

/**
 * Holds the root RelativeLayout plus one reference for each required child. All fields are final,
 * so a binding never switches to another view tree after construction.
 */
public final class FragmentServicesScreenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout airportLayout;

  @NonNull
  public final RelativeLayout incityLayout;

  @NonNull
  public final RelativeLayout longTermRentalLayout;

  @NonNull
  public final RelativeLayout outstationLayout;

  @NonNull
  public final RelativeLayout selfDriveLayout;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final LinearLayout servicesLayout2;

  @NonNull
  public final LinearLayout servicesLayout3;

  @NonNull
  public final RelativeLayout subscriptionLayout;

  @NonNull
  public final TextView txtAirport;

  @NonNull
  public final TextView txtIncityLayout;

  @NonNull
  public final TextView txtOutstation;

  @NonNull
  public final TextView txtSelfDrive;

  @NonNull
  public final TextView txtServicesHeading;

  @NonNull
  public final TextView txtlongTermRentalLayout;

  @NonNull
  public final TextView txtsubscription;

  private FragmentServicesScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout airportLayout, @NonNull RelativeLayout incityLayout,
      @NonNull RelativeLayout longTermRentalLayout, @NonNull RelativeLayout outstationLayout,
      @NonNull RelativeLayout selfDriveLayout, @NonNull LinearLayout servicesLayout,
      @NonNull LinearLayout servicesLayout2, @NonNull LinearLayout servicesLayout3,
      @NonNull RelativeLayout subscriptionLayout, @NonNull TextView txtAirport,
      @NonNull TextView txtIncityLayout, @NonNull TextView txtOutstation,
      @NonNull TextView txtSelfDrive, @NonNull TextView txtServicesHeading,
      @NonNull TextView txtlongTermRentalLayout, @NonNull TextView txtsubscription) {
    this.rootView = rootView;
    this.airportLayout = airportLayout;
    this.incityLayout = incityLayout;
    this.longTermRentalLayout = longTermRentalLayout;
    this.outstationLayout = outstationLayout;
    this.selfDriveLayout = selfDriveLayout;
    this.servicesLayout = servicesLayout;
    this.servicesLayout2 = servicesLayout2;
    this.servicesLayout3 = servicesLayout3;
    this.subscriptionLayout = subscriptionLayout;
    this.txtAirport = txtAirport;
    this.txtIncityLayout = txtIncityLayout;
    this.txtOutstation = txtOutstation;
    this.txtSelfDrive = txtSelfDrive;
    this.txtServicesHeading = txtServicesHeading;
    this.txtlongTermRentalLayout = txtlongTermRentalLayout;
    this.txtsubscription = txtsubscription;
  }

  /**
   * Returns the same object that was handed to bind, so it equals the view produced by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentServicesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, and the parent serves only to build the root's layout params.
   * That makes inflate return the layout root rather than the parent, so bind searches the right
   * view. The root is then added by hand when asked. attachToParent true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentServicesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_services_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every listed id among its descendants; a root of
   * another type passes all lookups and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentServicesScreenBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below;
    // only getting past every check builds the binding.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both txtAirport and
      // txtSelfDrive were absent, the block breaks at txtAirport and the message names only that
      // one.
      id = R.id.airportLayout;
      RelativeLayout airportLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportLayout == null) {
        break missingId;
      }

      id = R.id.incityLayout;
      RelativeLayout incityLayout = ViewBindings.findChildViewById(rootView, id);
      if (incityLayout == null) {
        break missingId;
      }

      id = R.id.longTermRentalLayout;
      RelativeLayout longTermRentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (longTermRentalLayout == null) {
        break missingId;
      }

      id = R.id.outstationLayout;
      RelativeLayout outstationLayout = ViewBindings.findChildViewById(rootView, id);
      if (outstationLayout == null) {
        break missingId;
      }

      id = R.id.selfDriveLayout;
      RelativeLayout selfDriveLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfDriveLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type is the cast target: a view with
      // this id but an unrelated class throws ClassCastException here rather than breaking out.
      id = R.id.servicesLayout;
      LinearLayout servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.servicesLayout2;
      LinearLayout servicesLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout2 == null) {
        break missingId;
      }

      id = R.id.servicesLayout3;
      LinearLayout servicesLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout3 == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      RelativeLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.txtAirport;
      TextView txtAirport = ViewBindings.findChildViewById(rootView, id);
      if (txtAirport == null) {
        break missingId;
      }

      id = R.id.txtIncityLayout;
      TextView txtIncityLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtIncityLayout == null) {
        break missingId;
      }

      id = R.id.txtOutstation;
      TextView txtOutstation = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstation == null) {
        break missingId;
      }

      id = R.id.txtSelfDrive;
      TextView txtSelfDrive = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfDrive == null) {
        break missingId;
      }

      id = R.id.txtServicesHeading;
      TextView txtServicesHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtServicesHeading == null) {
        break missingId;
      }

      id = R.id.txtlongTermRentalLayout;
      TextView txtlongTermRentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtlongTermRentalLayout == null) {
        break missingId;
      }

      id = R.id.txtsubscription;
      TextView txtsubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtsubscription == null) {
        break missingId;
      }

      return new FragmentServicesScreenBinding((RelativeLayout) rootView, airportLayout,
          incityLayout, longTermRentalLayout, outstationLayout, selfDriveLayout, servicesLayout,
          servicesLayout2, servicesLayout3, subscriptionLayout, txtAirport, txtIncityLayout,
          txtOutstation, txtSelfDrive, txtServicesHeading, txtlongTermRentalLayout, txtsubscription);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // "Missing required view with ID: package:id/txtAirport" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
