/*
 * Wraps a load-more footer inflated from item_loading_layout, with typed fields for the error row,
 * its message, the progress bar and the retry button. Either inflate overload inflates the layout
 * and calls bind, or bind wraps a view inflated elsewhere; the binding is built only when all four
 * children exist. It checks the same IDs as ItemLoadingBinding, so both layouts must keep those
 * four IDs.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

/**
 * The constructor is private, so instances come only from bind, with every field non-null.
 */
public final class ItemLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadmoreErrorlayout;

  @NonNull
  public final TextView loadmoreErrortxt;

  @NonNull
  public final ProgressBar loadmoreProgress;

  @NonNull
  public final ImageButton loadmoreRetry;

  private ItemLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadmoreErrorlayout, @NonNull TextView loadmoreErrortxt,
      @NonNull ProgressBar loadmoreProgress, @NonNull ImageButton loadmoreRetry) {
    this.rootView = rootView;
    this.loadmoreErrorlayout = loadmoreErrorlayout;
    this.loadmoreErrortxt = loadmoreErrortxt;
    this.loadmoreProgress = loadmoreProgress;
    this.loadmoreRetry = loadmoreRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this footer's root rather than the parent, so bind
    // receives the view it casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_loading_layout, parent, false);
    // Asking for attachment with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.loadmore_errorlayout;
      LinearLayout loadmoreErrorlayout = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreErrorlayout == null) {
        break missingId;
      }

      id = R.id.loadmore_errortxt;
      TextView loadmoreErrortxt = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreErrortxt == null) {
        break missingId;
      }

      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      id = R.id.loadmore_retry;
      ImageButton loadmoreRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreRetry == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast even when all four lookups
      // succeeded.
      return new ItemLoadingLayoutBinding((FrameLayout) rootView, loadmoreErrorlayout,
          loadmoreErrortxt, loadmoreProgress, loadmoreRetry);
    }
    // Only reached by a break; if loadmore_errortxt is absent, id holds that ID, so the message
    // names it and progress and retry are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
