/*
 * Binds the activity_landing layout: either inflate overload builds the view tree and hands its
 * root to bind. bind looks up the button, the CircleIndicator, an inner RelativeLayout and the
 * ViewPager by id and stores them in final fields. A missing id makes bind throw a
 * NullPointerException naming that id, and the root must be a RelativeLayout for the cast in bind
 * to succeed.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import melletec.crdapp.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLandingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetStarted,
      @NonNull CircleIndicator indicator, @NonNull RelativeLayout relativeLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.indicator = indicator;
    this.relativeLayout = relativeLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run btnGetStarted, indicator, relativeLayout, viewpager; the first null breaks out
    // here to the throw, with id set to that view's id.
    missingId: {
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Found by searching below rootView, so this is an inner RelativeLayout distinct from the
      // root that getRoot returns.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLandingBinding((RelativeLayout) rootView, btnGetStarted, indicator,
          relativeLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
