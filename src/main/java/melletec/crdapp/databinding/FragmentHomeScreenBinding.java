/*
 * Holds typed references to the views of the fragment_home_screen layout, so callers reach them
 * through final fields instead of doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * root straight to bind. bind looks up each required id beneath that root in a fixed order and
 * throws at the first one that is absent. Only when every view is found does it pass them all to
 * the private constructor. The resulting object never changes after construction, and getRoot
 * hands back the top RelativeLayout.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import melletec.crdapp.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentHomeScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object handed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout airportLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RelativeLayout defaultFlowLayout;

  @NonNull
  public final ImageView dropArrow;

  @NonNull
  public final TextView etWhereTo;

  @NonNull
  public final ImageView headerImage;

  /**
   * Held as an ImageView: bind assigns the lookup result to this type, so the view under the
   * headingText id has to be an ImageView or bind ends in ClassCastException.
   */
  @NonNull
  public final ImageView headingText;

  @NonNull
  public final ImageView incityHeaderImage;

  @NonNull
  public final RelativeLayout incityLayout;

  /**
   * Page dots from the CircleIndicator library; bind only stores it, so connecting it to viewpager
   * is left to whoever uses the binding.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivHalfBanner;

  @NonNull
  public final RelativeLayout longTermRentalLayout;

  @NonNull
  public final ImageView longtermHeaderImage;

  @NonNull
  public final ImageView outStationHeaderImage;

  @NonNull
  public final RelativeLayout outstationLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rightBannerLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView selfDriveHeaderImage;

  @NonNull
  public final RelativeLayout selfDriveLayout;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final LinearLayout servicesLayout2;

  @NonNull
  public final ImageView subscriptionHeaderImage;

  @NonNull
  public final RelativeLayout subscriptionLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtAirport;

  @NonNull
  public final TextView txtIncityLayout;

  @NonNull
  public final TextView txtNow;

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

  /**
   * The older androidx ViewPager rather than ViewPager2, so it takes a PagerAdapter rather than a
   * RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView watchBanner;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Private, so instances come only from bind, which vouches that every argument is non-null. The
   * arguments are positional and many neighbours share a type, such as the runs of RelativeLayouts
   * or TextViews, so a swapped pair in the call from bind would still compile yet wire a field to
   * the wrong view.
   */
  private FragmentHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout airportLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull View bottomView, @NonNull RelativeLayout defaultFlowLayout,
      @NonNull ImageView dropArrow, @NonNull TextView etWhereTo, @NonNull ImageView headerImage,
      @NonNull ImageView headingText, @NonNull ImageView incityHeaderImage,
      @NonNull RelativeLayout incityLayout, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivBanner, @NonNull ImageView ivHalfBanner,
      @NonNull RelativeLayout longTermRentalLayout, @NonNull ImageView longtermHeaderImage,
      @NonNull ImageView outStationHeaderImage, @NonNull RelativeLayout outstationLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rightBannerLayout,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchLayout,
      @NonNull ImageView selfDriveHeaderImage, @NonNull RelativeLayout selfDriveLayout,
      @NonNull LinearLayout servicesLayout, @NonNull LinearLayout servicesLayout2,
      @NonNull ImageView subscriptionHeaderImage, @NonNull RelativeLayout subscriptionLayout,
      @NonNull TextView title, @NonNull RelativeLayout topLayout, @NonNull TextView txtAirport,
      @NonNull TextView txtIncityLayout, @NonNull TextView txtNow, @NonNull TextView txtOutstation,
      @NonNull TextView txtSelfDrive, @NonNull TextView txtServicesHeading,
      @NonNull TextView txtlongTermRentalLayout, @NonNull TextView txtsubscription,
      @NonNull ViewPager viewpager, @NonNull ImageView watchBanner,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.airportLayout = airportLayout;
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.defaultFlowLayout = defaultFlowLayout;
    this.dropArrow = dropArrow;
    this.etWhereTo = etWhereTo;
    this.headerImage = headerImage;
    this.headingText = headingText;
    this.incityHeaderImage = incityHeaderImage;
    this.incityLayout = incityLayout;
    this.indicator = indicator;
    this.ivBanner = ivBanner;
    this.ivHalfBanner = ivHalfBanner;
    this.longTermRentalLayout = longTermRentalLayout;
    this.longtermHeaderImage = longtermHeaderImage;
    this.outStationHeaderImage = outStationHeaderImage;
    this.outstationLayout = outstationLayout;
    this.relativeLayout = relativeLayout;
    this.rightBannerLayout = rightBannerLayout;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.selfDriveHeaderImage = selfDriveHeaderImage;
    this.selfDriveLayout = selfDriveLayout;
    this.servicesLayout = servicesLayout;
    this.servicesLayout2 = servicesLayout2;
    this.subscriptionHeaderImage = subscriptionHeaderImage;
    this.subscriptionLayout = subscriptionLayout;
    this.title = title;
    this.topLayout = topLayout;
    this.txtAirport = txtAirport;
    this.txtIncityLayout = txtIncityLayout;
    this.txtNow = txtNow;
    this.txtOutstation = txtOutstation;
    this.txtSelfDrive = txtSelfDrive;
    this.txtServicesHeading = txtServicesHeading;
    this.txtlongTermRentalLayout = txtlongTermRentalLayout;
    this.txtsubscription = txtsubscription;
    this.viewpager = viewpager;
    this.watchBanner = watchBanner;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods on the root without a cast; it is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's own layout_ attributes are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is used only to build
    // LayoutParams from the root's XML attributes, and inflating with attachment would return the
    // parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing view throws only after the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path with id
    // still set to the lookup that failed. Example: airportLayout and bottomLayout are found but
    // bottomView is not, so id is R.id.bottomView at the break. The two views already found are
    // dropped, the exception names bottomView, and defaultFlowLayout onward is never looked up.
    missingId: {
      id = R.id.airportLayout;
      // The generic result is checked against the declared type on assignment, so a view of
      // another class under this id throws ClassCastException rather than taking the missing-view
      // path.
      RelativeLayout airportLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.defaultFlowLayout;
      RelativeLayout defaultFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultFlowLayout == null) {
        break missingId;
      }

      id = R.id.dropArrow;
      ImageView dropArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropArrow == null) {
        break missingId;
      }

      id = R.id.etWhereTo;
      TextView etWhereTo = ViewBindings.findChildViewById(rootView, id);
      if (etWhereTo == null) {
        break missingId;
      }

      // The id is header_image while the field is headerImage; the same underscore-to-camel-case
      // mapping applies to the other underscored ids below, such as watch_banner.
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headingText;
      ImageView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.incity_header_image;
      ImageView incityHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (incityHeaderImage == null) {
        break missingId;
      }

      id = R.id.incityLayout;
      RelativeLayout incityLayout = ViewBindings.findChildViewById(rootView, id);
      if (incityLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Typed as the library's CircleIndicator, so the layout must use that class, or a subclass,
      // under this id.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivHalfBanner;
      ImageView ivHalfBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfBanner == null) {
        break missingId;
      }

      id = R.id.longTermRentalLayout;
      RelativeLayout longTermRentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (longTermRentalLayout == null) {
        break missingId;
      }

      id = R.id.longterm_header_image;
      ImageView longtermHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (longtermHeaderImage == null) {
        break missingId;
      }

      id = R.id.out_station_header_image;
      ImageView outStationHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (outStationHeaderImage == null) {
        break missingId;
      }

      id = R.id.outstationLayout;
      RelativeLayout outstationLayout = ViewBindings.findChildViewById(rootView, id);
      if (outstationLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rightBannerLayout;
      RelativeLayout rightBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBannerLayout == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.self_drive_header_image;
      ImageView selfDriveHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (selfDriveHeaderImage == null) {
        break missingId;
      }

      id = R.id.selfDriveLayout;
      RelativeLayout selfDriveLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfDriveLayout == null) {
        break missingId;
      }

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

      id = R.id.subscription_header_image;
      ImageView subscriptionHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeaderImage == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      RelativeLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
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

      id = R.id.txtNow;
      TextView txtNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNow == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.watch_banner;
      ImageView watchBanner = ViewBindings.findChildViewById(rootView, id);
      if (watchBanner == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The root cast is checked last, so a root of
      // another class fails with ClassCastException only after every child was found.
      return new FragmentHomeScreenBinding((RelativeLayout) rootView, airportLayout, bottomLayout,
          bottomView, defaultFlowLayout, dropArrow, etWhereTo, headerImage, headingText,
          incityHeaderImage, incityLayout, indicator, ivBanner, ivHalfBanner, longTermRentalLayout,
          longtermHeaderImage, outStationHeaderImage, outstationLayout, relativeLayout,
          rightBannerLayout, searchIcon, searchLayout, selfDriveHeaderImage, selfDriveLayout,
          servicesLayout, servicesLayout2, subscriptionHeaderImage, subscriptionLayout, title,
          topLayout, txtAirport, txtIncityLayout, txtNow, txtOutstation, txtSelfDrive,
          txtServicesHeading, txtlongTermRentalLayout, txtsubscription, viewpager, watchBanner,
          widgetLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; if
    // the id is not in the root's resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: a missing view always surfaces as this unchecked
    // exception carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
