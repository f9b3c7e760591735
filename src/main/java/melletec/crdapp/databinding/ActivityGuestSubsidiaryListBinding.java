/*
 * Gives typed access to the twenty-four id-bearing views of the activity_guest_subsidiary_list
 * layout and to its RelativeLayout root. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves every view by id in a fixed order and hands them all to the
 * private constructor. bind can also be called directly on a root that was inflated elsewhere. All
 * fields are final and set once, so one instance always points into a single inflated tree, and a
 * layout lacking any of the ids makes bind throw instead of returning an instance with a null
 * field.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

/**
 * Instances come only from bind, since the constructor is private; each public field is a
 * descendant of the view that getRoot returns.
 */
public final class ActivityGuestSubsidiaryListBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts its argument to RelativeLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.auto_complete_progress; the snake_case id appears here as a camelCase field.
   */
  @NonNull
  public final ProgressBar autoCompleteProgress;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout defaultFlowLayout;

  @NonNull
  public final EditText etSearchGuest;

  @NonNull
  public final EditText etSearchGuest2;

  /**
   * Bound to R.id.frame_; the field name drops the trailing underscore of the id, so search the
   * layout for frame_ when tracing this view.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound to R.id.loader_, again without the underscore.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout pickDropLayout;

  /**
   * Bound to R.id.pickup_holder.
   */
  @NonNull
  public final LinearLayout pickupHolder;

  @NonNull
  public final ImageView searchGuest;

  @NonNull
  public final CardView searchGuestLayout;

  @NonNull
  public final RecyclerView searchGuestRecycler;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView subsidiaryRecycler;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout userCircleLayout;

  /**
   * Bound to R.id.view_ and typed as a plain View, so any widget under that id satisfies it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout widgetLayout;

  private ActivityGuestSubsidiaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar autoCompleteProgress, @NonNull RelativeLayout btnLayout,
      @NonNull Button btnSubmit, @NonNull RelativeLayout defaultFlowLayout,
      @NonNull EditText etSearchGuest, @NonNull EditText etSearchGuest2, @NonNull FrameLayout frame,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout pickDropLayout, @NonNull LinearLayout pickupHolder,
      @NonNull ImageView searchGuest, @NonNull CardView searchGuestLayout,
      @NonNull RecyclerView searchGuestRecycler, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull RecyclerView subsidiaryRecycler,
      @NonNull TextView txtTitle, @NonNull RelativeLayout userCircleLayout, @NonNull View view,
      @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.autoCompleteProgress = autoCompleteProgress;
    this.btnLayout = btnLayout;
    this.btnSubmit = btnSubmit;
    this.defaultFlowLayout = defaultFlowLayout;
    this.etSearchGuest = etSearchGuest;
    this.etSearchGuest2 = etSearchGuest2;
    this.frame = frame;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.pickDropLayout = pickDropLayout;
    this.pickupHolder = pickupHolder;
    this.searchGuest = searchGuest;
    this.searchGuestLayout = searchGuestLayout;
    this.searchGuestRecycler = searchGuestRecycler;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.subsidiaryRecycler = subsidiaryRecycler;
    this.txtTitle = txtTitle;
    this.userCircleLayout = userCircleLayout;
    this.view = view;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Returns the whole inflated tree, which the caller places on screen, for instance by passing it
   * to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller is responsible for placing it.
   */
  @NonNull
  public static ActivityGuestSubsidiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestSubsidiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false because with true the inflater returns the parent, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_guest_subsidiary_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestSubsidiaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the id that
    // failed, which skips the return and lands on the throw below; reaching the end of the block
    // means every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception names only
      // the first, e.g. auto_complete_progress is reported even if btnLayout is missing too.
      id = R.id.auto_complete_progress;
      ProgressBar autoCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteProgress == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.defaultFlowLayout;
      RelativeLayout defaultFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultFlowLayout == null) {
        break missingId;
      }

      id = R.id.etSearchGuest;
      EditText etSearchGuest = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGuest == null) {
        break missingId;
      }

      id = R.id.etSearchGuest2;
      EditText etSearchGuest2 = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGuest2 == null) {
        break missingId;
      }

      id = R.id.frame_;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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

      id = R.id.pickup_holder;
      LinearLayout pickupHolder = ViewBindings.findChildViewById(rootView, id);
      if (pickupHolder == null) {
        break missingId;
      }

      id = R.id.searchGuest;
      ImageView searchGuest = ViewBindings.findChildViewById(rootView, id);
      if (searchGuest == null) {
        break missingId;
      }

      id = R.id.searchGuestLayout;
      CardView searchGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGuestLayout == null) {
        break missingId;
      }

      id = R.id.searchGuestRecycler;
      RecyclerView searchGuestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchGuestRecycler == null) {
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

      id = R.id.subsidiaryRecycler;
      RecyclerView subsidiaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subsidiaryRecycler == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userCircleLayout;
      RelativeLayout userCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCircleLayout == null) {
        break missingId;
      }

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so swapping two
      // RelativeLayouts would still compile but bind the wrong views.
      return new ActivityGuestSubsidiaryListBinding((RelativeLayout) rootView, autoCompleteProgress,
          btnLayout, btnSubmit, defaultFlowLayout, etSearchGuest, etSearchGuest2, frame,
          headerLayout, ivBack, ivIcon, loader, mainLayout, pickDropLayout, pickupHolder,
          searchGuest, searchGuestLayout, searchGuestRecycler, searchIcon, searchLayout,
          subsidiaryRecycler, txtTitle, userCircleLayout, view, widgetLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view, for example ending in id/btnSubmit when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view; a layout variant
    // that omits any of these ids fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
