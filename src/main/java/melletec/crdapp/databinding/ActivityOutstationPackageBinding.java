/*
 * Binding for activity_outstation_package with a back ImageView and a package RecyclerView, both
 * required. inflate produces the view tree and bind resolves the two children, throwing
 * NullPointerException with the resource name when either is absent. The constructor is private,
 * so the static methods are the only way to obtain an instance.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ActivityOutstationPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView packageRecycler;

  private ActivityOutstationPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView packageRecycler) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.packageRecycler = packageRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutstationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through the explicit
    // addView, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_outstation_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutstationPackageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: ivBack first, then packageRecycler. If ivBack is missing, the
    // error names ivBack even when packageRecycler is missing too.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.packageRecycler;
      RecyclerView packageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (packageRecycler == null) {
        break missingId;
      }

      // The top view of the layout has to be a RelativeLayout for this cast to succeed.
      return new ActivityOutstationPackageBinding((RelativeLayout) rootView, ivBack,
          packageRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
