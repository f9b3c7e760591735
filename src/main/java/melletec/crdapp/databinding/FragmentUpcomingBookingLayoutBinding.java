/*
 * Binds the upcoming bookings layout. inflate loads R.layout.fragment_upcoming_booking_layout and
 * hands the root to bind. bind finds a progress bar, a RecyclerView and a plain View by id, and it
 * builds the binding only when all three exist; otherwise it throws with the missing id's full
 * name. The constructor is private, so instances come only from bind.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class FragmentUpcomingBookingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is named loader, but bind looks it up under R.id.loader_, so renaming either side
   * means updating that lookup.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RecyclerView upcomingRecycler;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewLine;

  private FragmentUpcomingBookingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar loader, @NonNull RecyclerView upcomingRecycler,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.loader = loader;
    this.upcomingRecycler = upcomingRecycler;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null because the root is then added to it by hand.
   */
  @NonNull
  public static FragmentUpcomingBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upcoming_booking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBookingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run loader_, upcomingRecycler, viewLine; the first null breaks out and leaves id
      // set to that view's id for the message below.
      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.upcomingRecycler;
      RecyclerView upcomingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRecycler == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root throws ClassCastException
      // here, after all three lookups have passed.
      return new FragmentUpcomingBookingLayoutBinding((RelativeLayout) rootView, loader,
          upcomingRecycler, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
