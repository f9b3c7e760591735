/*
 * Gives typed access to every view of the search location layout, built either by inflating
 * R.layout.activity_search_location or by binding a tree that is already inflated. Both inflate
 * overloads end in bind, which finds each required view by id in field order and only then calls
 * the private constructor; the first missing id ends the search with a NullPointerException naming
 * it. Several layout ids are snake_case, such as clear_et_pick_img, flight_name and txt_address,
 * and are stored under camelCase fields.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontMontserratRegular;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearEtPickImg;

  @NonNull
  public final ImageView clearFlightNumber;

  /**
   * Typed as the app's CustomFontMontserratRegular view, so the layout element with id confirm
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontMontserratRegular confirm;

  @NonNull
  public final EditText flightName;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout pickDropLayout;

  @NonNull
  public final ScrollView terminalLayout;

  @NonNull
  public final RecyclerView terminalList;

  @NonNull
  public final EditText txtAddress;

  private ActivitySearchLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearEtPickImg, @NonNull ImageView clearFlightNumber,
      @NonNull CustomFontMontserratRegular confirm, @NonNull EditText flightName,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout pickDropLayout, @NonNull ScrollView terminalLayout,
      @NonNull RecyclerView terminalList, @NonNull EditText txtAddress) {
    this.rootView = rootView;
    this.clearEtPickImg = clearEtPickImg;
    this.clearFlightNumber = clearFlightNumber;
    this.confirm = confirm;
    this.flightName = flightName;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.pickDropLayout = pickDropLayout;
    this.terminalLayout = terminalLayout;
    this.terminalList = terminalList;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root only when attachToParent is true, so bind always receives
   * the layout root rather than the parent; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this labeled block,
    // id names the missing view and the return at the end is skipped. For example, a layout
    // without terminal_list passes the first ten checks and exits with id equal to
    // R.id.terminal_list.
    missingId: {
      id = R.id.clear_et_pick_img;
      ImageView clearEtPickImg = ViewBindings.findChildViewById(rootView, id);
      if (clearEtPickImg == null) {
        break missingId;
      }

      id = R.id.clearFlightNumber;
      ImageView clearFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (clearFlightNumber == null) {
        break missingId;
      }

      id = R.id.confirm;
      CustomFontMontserratRegular confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.flight_name;
      EditText flightName = ViewBindings.findChildViewById(rootView, id);
      if (flightName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The layout id is loader_, while the local and the field are named loader.
      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pickDropLayout;
      LinearLayout pickDropLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickDropLayout == null) {
        break missingId;
      }

      id = R.id.terminal_layout;
      ScrollView terminalLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalLayout == null) {
        break missingId;
      }

      id = R.id.terminal_list;
      RecyclerView terminalList = ViewBindings.findChildViewById(rootView, id);
      if (terminalList == null) {
        break missingId;
      }

      id = R.id.txt_address;
      EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySearchLocationBinding((RelativeLayout) rootView, clearEtPickImg,
          clearFlightNumber, confirm, flightName, headerLayout, ivBack, loader, mainLayout,
          pickDropLayout, terminalLayout, terminalList, txtAddress);
    }
    // Converts the numeric id into its resource name, such as one ending in id/terminal_list for
    // the example above, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
