/*
 * Holds typed references to the views of the fragment_my_rides layout. Both inflate methods
 * inflate that layout and pass the root to bind, which looks up thirteen required ids in a fixed
 * order and throws on the first absent one. Otherwise bind hands every view to the private
 * constructor, and getRoot returns the top RelativeLayout.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import melletec.crdapp.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMyRidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null, filled only by bind after its lookup succeeded.
   */
  @NonNull
  public final RelativeLayout corpSelectorRoot;

  @NonNull
  public final LinearLayout corporateSelector;

  @NonNull
  public final LinearLayout corporateSelectorNotch;

  @NonNull
  public final Spinner corporateSwitchSpinner;

  /**
   * A plain View, so any view class under dummy_divider satisfies the lookup.
   */
  @NonNull
  public final View dummyDivider;

  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView noresultFound;

  @NonNull
  public final ListView searchList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtHeading;

  /**
   * viewPager and viewPager2 are two separate ViewPager2 widgets bound from distinct ids,
   * viewPager and viewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind creates instances. viewPager and viewPager2 are adjacent parameters of
   * the same type, so swapping them in the call would compile and silently exchange the two
   * pagers; the same risk holds for the two LinearLayouts.
   */
  private FragmentMyRidesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout corpSelectorRoot, @NonNull LinearLayout corporateSelector,
      @NonNull LinearLayout corporateSelectorNotch, @NonNull Spinner corporateSwitchSpinner,
      @NonNull View dummyDivider, @NonNull FrameLayout framLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView noresultFound,
      @NonNull ListView searchList, @NonNull TabLayout tabLayout, @NonNull TextView txtHeading,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.corpSelectorRoot = corpSelectorRoot;
    this.corporateSelector = corporateSelector;
    this.corporateSelectorNotch = corporateSelectorNotch;
    this.corporateSwitchSpinner = corporateSwitchSpinner;
    this.dummyDivider = dummyDivider;
    this.framLayout = framLayout;
    this.headerLayout = headerLayout;
    this.noresultFound = noresultFound;
    this.searchList = searchList;
    this.tabLayout = tabLayout;
    this.txtHeading = txtHeading;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams. Attaching is done by hand so that bind receives the
    // inflated root rather than the parent that an attaching inflate would return. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRidesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Example: if corp_selector_root and corporate_selector are found but corporate_selector_notch
    // is not, the break leaves id at R.id.corporate_selector_notch. The message names it, and the
    // spinner onward is never looked up.
    missingId: {
      // Ids with underscores map to camel-case fields, so corp_selector_root fills
      // corpSelectorRoot and noresult_found fills noresultFound.
      id = R.id.corp_selector_root;
      RelativeLayout corpSelectorRoot = ViewBindings.findChildViewById(rootView, id);
      if (corpSelectorRoot == null) {
        break missingId;
      }

      id = R.id.corporate_selector;
      LinearLayout corporateSelector = ViewBindings.findChildViewById(rootView, id);
      if (corporateSelector == null) {
        break missingId;
      }

      id = R.id.corporate_selector_notch;
      LinearLayout corporateSelectorNotch = ViewBindings.findChildViewById(rootView, id);
      if (corporateSelectorNotch == null) {
        break missingId;
      }

      id = R.id.corporate_switch_spinner;
      Spinner corporateSwitchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (corporateSwitchSpinner == null) {
        break missingId;
      }

      id = R.id.dummy_divider;
      View dummyDivider = ViewBindings.findChildViewById(rootView, id);
      if (dummyDivider == null) {
        break missingId;
      }

      id = R.id.framLayout;
      FrameLayout framLayout = ViewBindings.findChildViewById(rootView, id);
      if (framLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.noresult_found;
      TextView noresultFound = ViewBindings.findChildViewById(rootView, id);
      if (noresultFound == null) {
        break missingId;
      }

      id = R.id.search_list;
      ListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the RelativeLayout cast is checked last
      // and throws ClassCastException for a root of another class.
      return new FragmentMyRidesBinding((RelativeLayout) rootView, corpSelectorRoot,
          corporateSelector, corporateSelectorNotch, corporateSwitchSpinner, dummyDivider,
          framLayout, headerLayout, noresultFound, searchList, tabLayout, txtHeading, viewPager,
          viewPager2);
    }
    // getResourceName gives the package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
