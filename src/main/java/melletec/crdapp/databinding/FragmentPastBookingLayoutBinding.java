/*
 * Holds typed references to the three required views of the fragment_past_booking_layout layout.
 * inflate passes the inflated root to bind, which throws on the first absent id and otherwise
 * builds the binding around the top RelativeLayout.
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

public final class FragmentPastBookingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id loader_, not loader. It is a ContentLoadingProgressBar, which the androidx
   * class shows and hides with built-in minimum delays.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RecyclerView pastBookingRecycler;

  @NonNull
  public final View viewLine;

  private FragmentPastBookingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar loader, @NonNull RecyclerView pastBookingRecycler,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.loader = loader;
    this.pastBookingRecycler = pastBookingRecycler;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams. Attaching by hand keeps the inflated root as what bind
    // receives, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_past_booking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastBookingLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Example: if loader and pastBookingRecycler are found but viewLine is not, id is
    // R.id.viewLine at the break and the exception names it.
    missingId: {
      id = R.id.loader_;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pastBookingRecycler;
      RecyclerView pastBookingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pastBookingRecycler == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all three views are found.
      return new FragmentPastBookingLayoutBinding((RelativeLayout) rootView, loader,
          pastBookingRecycler, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
