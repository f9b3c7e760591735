/*
 * Binds the views of the activity_plan_ride layout to typed, final fields, so callers reach each
 * view without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind searches the root's descendants for 67 ids in field order. It stops at the first id that is
 * not found and throws an exception naming it; otherwise it hands every found view, plus the root,
 * to the private constructor. After that the object only holds references, and getRoot returns the
 * root view.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontMontserratRegular;

/**
 * Each public field is final and set once in the constructor, so a binding always reflects the
 * single view tree it was built from; inflating again yields a new binding rather than updating
 * this one.
 */
public final class ActivityPlanRideBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot, and typed RelativeLayout because
   * bind casts the root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, this is filled by an id lookup in bind that must succeed before the
   * constructor runs, which is what makes the NonNull marking hold for the whole life of the
   * binding.
   */
  @NonNull
  public final RelativeLayout airportDate;

  @NonNull
  public final LinearLayout airportDateLayout;

  /**
   * This class only finds the RecyclerView fields (this one, autoCompleteList and
   * recentLocationRecycler); it sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView airportListRecycler;

  @NonNull
  public final LinearLayout airportLocationLayout;

  @NonNull
  public final RelativeLayout airportRecentLayout;

  /**
   * Declared with the project's own view type; the lookup result is cast to it on assignment, so a
   * view with this id of an unrelated class fails with a ClassCastException in bind rather than
   * yielding null.
   */
  @NonNull
  public final CustomFontMontserratRegular airportTitle;

  /**
   * Looked up by R.id.auto_complete_list: the snake_case id appears here in camelCase, so
   * searching the layout file for the field name will not find the view.
   */
  @NonNull
  public final RecyclerView autoCompleteList;

  @NonNull
  public final LinearLayout autoCompleteLl;

  /**
   * Typed as plain View, so any kind of view carrying R.id.bottomView satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnCreateBooking;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final ImageView clearEtDropImg;

  @NonNull
  public final ImageView clearEtHourlyPickImg;

  @NonNull
  public final ImageView clearEtPickImg;

  @NonNull
  public final RelativeLayout dropLocationLayout;

  /**
   * Bound as EditText, so the view with R.id.etHourlyPickLocation must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText etHourlyPickLocation;

  @NonNull
  public final RelativeLayout fromToLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout homeLocationTitle;

  @NonNull
  public final RelativeLayout hourlyFromToLayout;

  @NonNull
  public final RelativeLayout hourlyKMLayout;

  @NonNull
  public final RelativeLayout hourlyLayout;

  @NonNull
  public final ImageView ivAirportDateIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final ImageView ivFromIcon;

  @NonNull
  public final ImageView ivHourlyDropIcon;

  @NonNull
  public final ImageView ivHourlyIcon;

  @NonNull
  public final ImageView ivHourlyKM;

  @NonNull
  public final ImageView ivHourlyKMDropIcon;

  @NonNull
  public final ImageView ivOnewayIcon;

  @NonNull
  public final ImageView ivPackageIcon;

  @NonNull
  public final ImageView ivPickupDropIcon;

  @NonNull
  public final ImageView ivPickupIcon;

  @NonNull
  public final ImageView ivPickupTimeDropIcon;

  @NonNull
  public final ImageView ivPickupTimeIcon;

  @NonNull
  public final ImageView ivSwipeArrow;

  /**
   * Bound to R.id.licationLine with exactly that spelling, and typed TextView, so the view with
   * that id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView licationLine;

  /**
   * Another plain View field; bind checks only that R.id.line exists somewhere under the root.
   */
  @NonNull
  public final View line;

  /**
   * Looked up by R.id.list_title, which differs from the field name in case style, in the same way
   * as auto_complete_list.
   */
  @NonNull
  public final CustomFontMontserratRegular listTitle;

  @NonNull
  public final RelativeLayout locationSelectionLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout oneWayLayout;

  @NonNull
  public final RelativeLayout onewayPickupLayout;

  @NonNull
  public final LinearLayout outStationLayout;

  @NonNull
  public final RelativeLayout outstationDateLayout;

  @NonNull
  public final RelativeLayout outstationPackageLayout;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final RelativeLayout pickupNowLayout;

  @NonNull
  public final RelativeLayout pickupTimeLayout;

  @NonNull
  public final RecyclerView recentLocationRecycler;

  /**
   * Looked up by R.id.recent_locations; this id and the recentLocationRecycler id are separate
   * lookups for different views of different types.
   */
  @NonNull
  public final LinearLayout recentLocations;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final ImageView toLocationIcon;

  @NonNull
  public final TextView txtAirportPickupDate;

  /**
   * Typed EditText despite the txt prefix it shares with the TextView fields, so the layout view
   * must be an EditText for bind to succeed.
   */
  @NonNull
  public final EditText txtHomeLocationTitle;

  @NonNull
  public final TextView txtHourlyHeading;

  @NonNull
  public final TextView txtHourlyKMHeading;

  @NonNull
  public final TextView txtOneWayHeading;

  @NonNull
  public final TextView txtOutstationPackage;

  @NonNull
  public final TextView txtOutstationPickupDate;

  @NonNull
  public final TextView txtPickupHeading;

  @NonNull
  public final TextView txtPickupTimeHeading;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText txtToLocationTitle;

  @NonNull
  public final RelativeLayout upDownLayout;

  /**
   * Private, so a binding can only be obtained through bind or the inflate methods that end in it;
   * all 68 arguments arrive already looked up and non-null, and they are stored without further
   * checks.
   */
  private ActivityPlanRideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout airportDate,
      @NonNull LinearLayout airportDateLayout, @NonNull RecyclerView airportListRecycler,
      @NonNull LinearLayout airportLocationLayout, @NonNull RelativeLayout airportRecentLayout,
      @NonNull CustomFontMontserratRegular airportTitle, @NonNull RecyclerView autoCompleteList,
      @NonNull LinearLayout autoCompleteLl, @NonNull View bottomView, @NonNull Button btnCreateBooking,
      @NonNull RelativeLayout btnLayout, @NonNull ImageView clearEtDropImg,
      @NonNull ImageView clearEtHourlyPickImg, @NonNull ImageView clearEtPickImg,
      @NonNull RelativeLayout dropLocationLayout, @NonNull EditText etHourlyPickLocation,
      @NonNull RelativeLayout fromToLayout, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout homeLocationTitle, @NonNull RelativeLayout hourlyFromToLayout,
      @NonNull RelativeLayout hourlyKMLayout, @NonNull RelativeLayout hourlyLayout,
      @NonNull ImageView ivAirportDateIcon, @NonNull ImageView ivBack, @NonNull ImageView ivDateIcon,
      @NonNull ImageView ivDropIcon, @NonNull ImageView ivFromIcon,
      @NonNull ImageView ivHourlyDropIcon, @NonNull ImageView ivHourlyIcon,
      @NonNull ImageView ivHourlyKM, @NonNull ImageView ivHourlyKMDropIcon,
      @NonNull ImageView ivOnewayIcon, @NonNull ImageView ivPackageIcon,
      @NonNull ImageView ivPickupDropIcon, @NonNull ImageView ivPickupIcon,
      @NonNull ImageView ivPickupTimeDropIcon, @NonNull ImageView ivPickupTimeIcon,
      @NonNull ImageView ivSwipeArrow, @NonNull TextView licationLine, @NonNull View line,
      @NonNull CustomFontMontserratRegular listTitle, @NonNull RelativeLayout locationSelectionLayout,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout oneWayLayout,
      @NonNull RelativeLayout onewayPickupLayout, @NonNull LinearLayout outStationLayout,
      @NonNull RelativeLayout outstationDateLayout,
      @NonNull RelativeLayout outstationPackageLayout, @NonNull RelativeLayout pickerLayout,
      @NonNull RelativeLayout pickupNowLayout, @NonNull RelativeLayout pickupTimeLayout,
      @NonNull RecyclerView recentLocationRecycler, @NonNull LinearLayout recentLocations,
      @NonNull RelativeLayout selectionLayout, @NonNull ImageView toLocationIcon,
      @NonNull TextView txtAirportPickupDate, @NonNull EditText txtHomeLocationTitle,
      @NonNull TextView txtHourlyHeading, @NonNull TextView txtHourlyKMHeading,
      @NonNull TextView txtOneWayHeading, @NonNull TextView txtOutstationPackage,
      @NonNull TextView txtOutstationPickupDate, @NonNull TextView txtPickupHeading,
      @NonNull TextView txtPickupTimeHeading, @NonNull TextView txtTitle,
      @NonNull EditText txtToLocationTitle, @NonNull RelativeLayout upDownLayout) {
    // Plain reference copies: each field points at the same view object that sits in the tree, so
    // any change made through a field is a change to the view in the tree itself.
    this.rootView = rootView;
    this.airportDate = airportDate;
    this.airportDateLayout = airportDateLayout;
    this.airportListRecycler = airportListRecycler;
    this.airportLocationLayout = airportLocationLayout;
    this.airportRecentLayout = airportRecentLayout;
    this.airportTitle = airportTitle;
    this.autoCompleteList = autoCompleteList;
    this.autoCompleteLl = autoCompleteLl;
    this.bottomView = bottomView;
    this.btnCreateBooking = btnCreateBooking;
    this.btnLayout = btnLayout;
    this.clearEtDropImg = clearEtDropImg;
    this.clearEtHourlyPickImg = clearEtHourlyPickImg;
    this.clearEtPickImg = clearEtPickImg;
    this.dropLocationLayout = dropLocationLayout;
    this.etHourlyPickLocation = etHourlyPickLocation;
    this.fromToLayout = fromToLayout;
    this.headerLayout = headerLayout;
    this.homeLocationTitle = homeLocationTitle;
    this.hourlyFromToLayout = hourlyFromToLayout;
    this.hourlyKMLayout = hourlyKMLayout;
    this.hourlyLayout = hourlyLayout;
    this.ivAirportDateIcon = ivAirportDateIcon;
    this.ivBack = ivBack;
    this.ivDateIcon = ivDateIcon;
    this.ivDropIcon = ivDropIcon;
    this.ivFromIcon = ivFromIcon;
    this.ivHourlyDropIcon = ivHourlyDropIcon;
    this.ivHourlyIcon = ivHourlyIcon;
    this.ivHourlyKM = ivHourlyKM;
    this.ivHourlyKMDropIcon = ivHourlyKMDropIcon;
    this.ivOnewayIcon = ivOnewayIcon;
    this.ivPackageIcon = ivPackageIcon;
    this.ivPickupDropIcon = ivPickupDropIcon;
    this.ivPickupIcon = ivPickupIcon;
    this.ivPickupTimeDropIcon = ivPickupTimeDropIcon;
    this.ivPickupTimeIcon = ivPickupTimeIcon;
    this.ivSwipeArrow = ivSwipeArrow;
    this.licationLine = licationLine;
    this.line = line;
    this.listTitle = listTitle;
    this.locationSelectionLayout = locationSelectionLayout;
    this.mainLayout = mainLayout;
    this.oneWayLayout = oneWayLayout;
    this.onewayPickupLayout = onewayPickupLayout;
    this.outStationLayout = outStationLayout;
    this.outstationDateLayout = outstationDateLayout;
    this.outstationPackageLayout = outstationPackageLayout;
    this.pickerLayout = pickerLayout;
    this.pickupNowLayout = pickupNowLayout;
    this.pickupTimeLayout = pickupTimeLayout;
    this.recentLocationRecycler = recentLocationRecycler;
    this.recentLocations = recentLocations;
    this.selectionLayout = selectionLayout;
    this.toLocationIcon = toLocationIcon;
    this.txtAirportPickupDate = txtAirportPickupDate;
    this.txtHomeLocationTitle = txtHomeLocationTitle;
    this.txtHourlyHeading = txtHourlyHeading;
    this.txtHourlyKMHeading = txtHourlyKMHeading;
    this.txtOneWayHeading = txtOneWayHeading;
    this.txtOutstationPackage = txtOutstationPackage;
    this.txtOutstationPickupDate = txtOutstationPickupDate;
    this.txtPickupHeading = txtPickupHeading;
    this.txtPickupTimeHeading = txtPickupTimeHeading;
    this.txtTitle = txtTitle;
    this.txtToLocationTitle = txtToLocationTitle;
    this.upDownLayout = upDownLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was passed to bind, already narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // and nothing gets attached; the three-argument form supplies a parent when those params
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params that fit it, and this call returns the inflated root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_plan_ride, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The view is attached only after inflation, so it keeps the layout params built for parent
      // above.
      parent.addView(root);
    }
    // Lookup failures surface here as an exception, after any attach above has already happened,
    // so a failed bind still leaves the inflated view added to parent.
    return bind(root);
  }

  /**
   * Needs a root that is a RelativeLayout and holds each of the 67 ids on a descendant of the
   * matching type; it never returns null, and it either returns a full binding or throws.
   */
  @NonNull
  public static ActivityPlanRideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out of it to the throw at the end, skipping the
    // constructor, while id still holds the failing id. The label and the String of the same name
    // below do not clash, since Java keeps labels in their own namespace.
    missingId: {
      // id is reassigned before every lookup so that, on failure, it names exactly the view that
      // was not found.
      id = R.id.airportDate;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches; the generic result is cast to the declared local type on assignment.
      RelativeLayout airportDate = ViewBindings.findChildViewById(rootView, id);
      if (airportDate == null) {
        // Example: if the layout lacks btnCreateBooking, the first ten lookups pass and the
        // eleventh returns null. id then holds R.id.btnCreateBooking, and control jumps past the
        // return to build the error message.
        break missingId;
      }

      id = R.id.airportDateLayout;
      LinearLayout airportDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportDateLayout == null) {
        break missingId;
      }

      id = R.id.airportListRecycler;
      RecyclerView airportListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (airportListRecycler == null) {
        break missingId;
      }

      id = R.id.airportLocationLayout;
      LinearLayout airportLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportLocationLayout == null) {
        break missingId;
      }

      id = R.id.airportRecentLayout;
      RelativeLayout airportRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportRecentLayout == null) {
        break missingId;
      }

      id = R.id.airportTitle;
      CustomFontMontserratRegular airportTitle = ViewBindings.findChildViewById(rootView, id);
      if (airportTitle == null) {
        break missingId;
      }

      // Lookups run in field declaration order, not in layout order, so when several ids are
      // missing only the first one in this sequence is reported.
      id = R.id.auto_complete_list;
      RecyclerView autoCompleteList = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteList == null) {
        break missingId;
      }

      id = R.id.auto_complete_ll;
      LinearLayout autoCompleteLl = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLl == null) {
        break missingId;
      }

      // Plain View type, so no cast can fail here; the only failure is an absent id.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCreateBooking;
      // Button is the declared type, so the view with R.id.btnCreateBooking must be a Button or a
      // subclass of it.
      Button btnCreateBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBooking == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.clear_et_drop_img;
      ImageView clearEtDropImg = ViewBindings.findChildViewById(rootView, id);
      if (clearEtDropImg == null) {
        break missingId;
      }

      id = R.id.clear_et_hourly_pick_img;
      ImageView clearEtHourlyPickImg = ViewBindings.findChildViewById(rootView, id);
      if (clearEtHourlyPickImg == null) {
        break missingId;
      }

      id = R.id.clear_et_pick_img;
      ImageView clearEtPickImg = ViewBindings.findChildViewById(rootView, id);
      if (clearEtPickImg == null) {
        break missingId;
      }

      id = R.id.dropLocationLayout;
      RelativeLayout dropLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropLocationLayout == null) {
        break missingId;
      }

      id = R.id.etHourlyPickLocation;
      EditText etHourlyPickLocation = ViewBindings.findChildViewById(rootView, id);
      if (etHourlyPickLocation == null) {
        break missingId;
      }

      id = R.id.fromToLayout;
      RelativeLayout fromToLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromToLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homeLocationTitle;
      RelativeLayout homeLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationTitle == null) {
        break missingId;
      }

      id = R.id.hourlyFromToLayout;
      RelativeLayout hourlyFromToLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyFromToLayout == null) {
        break missingId;
      }

      id = R.id.hourlyKMLayout;
      RelativeLayout hourlyKMLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyKMLayout == null) {
        break missingId;
      }

      id = R.id.hourlyLayout;
      RelativeLayout hourlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyLayout == null) {
        break missingId;
      }

      id = R.id.ivAirportDateIcon;
      ImageView ivAirportDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAirportDateIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDateIcon;
      ImageView ivDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateIcon == null) {
        break missingId;
      }

      id = R.id.ivDropIcon;
      ImageView ivDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.ivFromIcon;
      ImageView ivFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFromIcon == null) {
        break missingId;
      }

      id = R.id.ivHourlyDropIcon;
      ImageView ivHourlyDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHourlyDropIcon == null) {
        break missingId;
      }

      id = R.id.ivHourlyIcon;
      ImageView ivHourlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHourlyIcon == null) {
        break missingId;
      }

      id = R.id.ivHourlyKM;
      ImageView ivHourlyKM = ViewBindings.findChildViewById(rootView, id);
      if (ivHourlyKM == null) {
        break missingId;
      }

      id = R.id.ivHourlyKMDropIcon;
      ImageView ivHourlyKMDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHourlyKMDropIcon == null) {
        break missingId;
      }

      id = R.id.ivOnewayIcon;
      ImageView ivOnewayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnewayIcon == null) {
        break missingId;
      }

      id = R.id.ivPackageIcon;
      ImageView ivPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageIcon == null) {
        break missingId;
      }

      id = R.id.ivPickupDropIcon;
      ImageView ivPickupDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupDropIcon == null) {
        break missingId;
      }

      id = R.id.ivPickupIcon;
      ImageView ivPickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupIcon == null) {
        break missingId;
      }

      id = R.id.ivPickupTimeDropIcon;
      ImageView ivPickupTimeDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupTimeDropIcon == null) {
        break missingId;
      }

      id = R.id.ivPickupTimeIcon;
      ImageView ivPickupTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupTimeIcon == null) {
        break missingId;
      }

      id = R.id.ivSwipeArrow;
      ImageView ivSwipeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeArrow == null) {
        break missingId;
      }

      id = R.id.licationLine;
      // Uses the id exactly as spelled in the layout; a view with this id that is not a TextView
      // throws ClassCastException here instead of breaking to the message below.
      TextView licationLine = ViewBindings.findChildViewById(rootView, id);
      if (licationLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_title;
      CustomFontMontserratRegular listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.locationSelectionLayout;
      RelativeLayout locationSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectionLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.oneWayLayout;
      RelativeLayout oneWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneWayLayout == null) {
        break missingId;
      }

      id = R.id.onewayPickupLayout;
      RelativeLayout onewayPickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (onewayPickupLayout == null) {
        break missingId;
      }

      id = R.id.outStationLayout;
      LinearLayout outStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (outStationLayout == null) {
        break missingId;
      }

      id = R.id.outstationDateLayout;
      RelativeLayout outstationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (outstationDateLayout == null) {
        break missingId;
      }

      id = R.id.outstationPackageLayout;
      RelativeLayout outstationPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (outstationPackageLayout == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      RelativeLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.pickupNowLayout;
      RelativeLayout pickupNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupNowLayout == null) {
        break missingId;
      }

      id = R.id.pickupTimeLayout;
      RelativeLayout pickupTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeLayout == null) {
        break missingId;
      }

      id = R.id.recentLocationRecycler;
      RecyclerView recentLocationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationRecycler == null) {
        break missingId;
      }

      // Snake_case id again, distinct from R.id.recentLocationRecycler just above.
      id = R.id.recent_locations;
      LinearLayout recentLocations = ViewBindings.findChildViewById(rootView, id);
      if (recentLocations == null) {
        break missingId;
      }

      id = R.id.selectionLayout;
      RelativeLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.toLocationIcon;
      ImageView toLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (toLocationIcon == null) {
        break missingId;
      }

      id = R.id.txtAirportPickupDate;
      TextView txtAirportPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportPickupDate == null) {
        break missingId;
      }

      id = R.id.txtHomeLocationTitle;
      EditText txtHomeLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtHourlyHeading;
      TextView txtHourlyHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHourlyHeading == null) {
        break missingId;
      }

      id = R.id.txtHourlyKMHeading;
      TextView txtHourlyKMHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHourlyKMHeading == null) {
        break missingId;
      }

      id = R.id.txtOneWayHeading;
      TextView txtOneWayHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtOneWayHeading == null) {
        break missingId;
      }

      id = R.id.txtOutstationPackage;
      TextView txtOutstationPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstationPackage == null) {
        break missingId;
      }

      id = R.id.txtOutstationPickupDate;
      TextView txtOutstationPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOutstationPickupDate == null) {
        break missingId;
      }

      id = R.id.txtPickupHeading;
      TextView txtPickupHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupHeading == null) {
        break missingId;
      }

      id = R.id.txtPickupTimeHeading;
      TextView txtPickupTimeHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupTimeHeading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtToLocationTitle;
      EditText txtToLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToLocationTitle == null) {
        break missingId;
      }

      // Last of the 67 checks; reaching the return below means every id was found with a
      // compatible type.
      id = R.id.upDownLayout;
      RelativeLayout upDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (upDownLayout == null) {
        break missingId;
      }

      // The root is never looked up by id, only cast, so a root of another class throws
      // ClassCastException here after all child lookups have passed. Arguments must follow the
      // constructor's parameter order exactly; many of them share a type, so a swapped pair would
      // still compile but bind the wrong views.
      return new ActivityPlanRideBinding((RelativeLayout) rootView, airportDate, airportDateLayout,
          airportListRecycler, airportLocationLayout, airportRecentLayout, airportTitle,
          autoCompleteList, autoCompleteLl, bottomView, btnCreateBooking, btnLayout,
          clearEtDropImg, clearEtHourlyPickImg, clearEtPickImg, dropLocationLayout,
          etHourlyPickLocation, fromToLayout, headerLayout, homeLocationTitle, hourlyFromToLayout,
          hourlyKMLayout, hourlyLayout, ivAirportDateIcon, ivBack, ivDateIcon, ivDropIcon,
          ivFromIcon, ivHourlyDropIcon, ivHourlyIcon, ivHourlyKM, ivHourlyKMDropIcon, ivOnewayIcon,
          ivPackageIcon, ivPickupDropIcon, ivPickupIcon, ivPickupTimeDropIcon, ivPickupTimeIcon,
          ivSwipeArrow, licationLine, line, listTitle, locationSelectionLayout, mainLayout,
          oneWayLayout, onewayPickupLayout, outStationLayout, outstationDateLayout,
          outstationPackageLayout, pickerLayout, pickupNowLayout, pickupTimeLayout,
          recentLocationRecycler, recentLocations, selectionLayout, toLocationIcon,
          txtAirportPickupDate, txtHomeLocationTitle, txtHourlyHeading, txtHourlyKMHeading,
          txtOneWayHeading, txtOutstationPackage, txtOutstationPickupDate, txtPickupHeading,
          txtPickupTimeHeading, txtTitle, txtToLocationTitle, upDownLayout);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName returns
    // the full package:type/entry name, so the earlier example would end in id/btnCreateBooking.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object; the message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
