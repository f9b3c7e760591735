/*
 * Wraps an inflated image slider item, giving callers typed access to its card, image, three text
 * views and the layouts that hold them. An inflate overload inflates the layout and passes the new
 * view to bind, and bind can also wrap a view already inflated from it. bind checks nine children
 * in a fixed order and returns a fully populated binding only when all are present; otherwise it
 * throws naming the first absent one.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

/**
 * Instances come only from bind, since the constructor is private, so a binding never holds a null
 * view.
 */
public final class ImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImages;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final RelativeLayout secondTextLayout;

  @NonNull
  public final RelativeLayout textHeadingLayout;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView txtBelowWhiteText;

  @NonNull
  public final TextView txtWhiteText;

  @NonNull
  public final TextView txtYellowText;

  private ImageSliderItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImages,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView ivImages,
      @NonNull RelativeLayout secondTextLayout, @NonNull RelativeLayout textHeadingLayout,
      @NonNull RelativeLayout textLayout, @NonNull TextView txtBelowWhiteText,
      @NonNull TextView txtWhiteText, @NonNull TextView txtYellowText) {
    this.rootView = rootView;
    this.cvImages = cvImages;
    this.imageLayout = imageLayout;
    this.ivImages = ivImages;
    this.secondTextLayout = secondTextLayout;
    this.textHeadingLayout = textHeadingLayout;
    this.textLayout = textLayout;
    this.txtBelowWhiteText = txtBelowWhiteText;
    this.txtWhiteText = txtWhiteText;
    this.txtYellowText = txtYellowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; with true the inflater would
    // return the parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.image_slider_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so attachment needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // The nine lookups run in the order cv_images, imageLayout, iv_images, secondTextLayout,
    // textHeadingLayout, textLayout, txtBelowWhiteText, txtWhiteText, txtYellowText, and the first
    // null result ends the block.
    missingId: {
      id = R.id.cv_images;
      CardView cvImages = ViewBindings.findChildViewById(rootView, id);
      if (cvImages == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.secondTextLayout;
      RelativeLayout secondTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTextLayout == null) {
        break missingId;
      }

      id = R.id.textHeadingLayout;
      RelativeLayout textHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (textHeadingLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txtBelowWhiteText;
      TextView txtBelowWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (txtBelowWhiteText == null) {
        break missingId;
      }

      id = R.id.txtWhiteText;
      TextView txtWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (txtWhiteText == null) {
        break missingId;
      }

      id = R.id.txtYellowText;
      TextView txtYellowText = ViewBindings.findChildViewById(rootView, id);
      if (txtYellowText == null) {
        break missingId;
      }

      // Only the root is cast here; each child takes the type of its variable through the generic
      // return of findChildViewById, so a child of the wrong type raises ClassCastException at its
      // own assignment.
      return new ImageSliderItemBinding((RelativeLayout) rootView, cvImages, imageLayout, ivImages,
          secondTextLayout, textHeadingLayout, textLayout, txtBelowWhiteText, txtWhiteText,
          txtYellowText);
    }
    // For example, if textLayout is absent, id still holds R.id.textLayout, so the exception names
    // that resource and the five views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
