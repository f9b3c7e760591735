/*
 * Gives typed access to the views of the activity_setup_date_time layout, so callers need no
 * lookups of their own. inflate builds the tree from that layout and hands its root to bind. bind
 * finds twenty-nine child views by ID and passes them, with the root, to the private constructor
 * in one fixed order. bind can also be called on a tree the caller inflated, as long as its root
 * is a RelativeLayout that holds every ID. Once built, the fields hold fixed references into that
 * one tree.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ActivitySetupDateTimeBinding implements ViewBinding {
  /**
   * Top of the tree that every public field lives in, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; dateLayoutLine, line1
   * and line2 are the same.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnSetPickupTime;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final View dateLayoutLine;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * itemsLayout1 to itemsLayout3 are separate fields with separate IDs, not an array; code that
   * handles all three must name each one, and the same holds for ivCheckIcon1 to 3 and txtText1 to
   * 3.
   */
  @NonNull
  public final RelativeLayout itemsLayout1;

  @NonNull
  public final RelativeLayout itemsLayout2;

  @NonNull
  public final RelativeLayout itemsLayout3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckIcon1;

  @NonNull
  public final ImageView ivCheckIcon2;

  @NonNull
  public final ImageView ivCheckIcon3;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Looked up under the ID loader_, not under this field's own name.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout termsAndConditionLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTermsAndCondition;

  @NonNull
  public final TextView txtText1;

  @NonNull
  public final TextView txtText2;

  @NonNull
  public final TextView txtText3;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Many parameters share a type, so swapping two RelativeLayout or TextView arguments still
   * compiles but binds the wrong view. Argument order must match the call at the end of bind
   * exactly. Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivitySetupDateTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull RelativeLayout btnLayout, @NonNull Button btnSetPickupTime,
      @NonNull RelativeLayout dateLayout, @NonNull View dateLayoutLine,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout itemsLayout1,
      @NonNull RelativeLayout itemsLayout2, @NonNull RelativeLayout itemsLayout3,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheckIcon1, @NonNull ImageView ivCheckIcon2,
      @NonNull ImageView ivCheckIcon3, @NonNull ImageView ivDateIcon,
      @NonNull ImageView ivTimeIcon, @NonNull View line1, @NonNull View line2,
      @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout termsAndConditionLayout, @NonNull RelativeLayout timeLayout,
      @NonNull TextView txtDate, @NonNull TextView txtTermsAndCondition, @NonNull TextView txtText1,
      @NonNull TextView txtText2, @NonNull TextView txtText3, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull RelativeLayout widgetLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnLayout = btnLayout;
    this.btnSetPickupTime = btnSetPickupTime;
    this.dateLayout = dateLayout;
    this.dateLayoutLine = dateLayoutLine;
    this.headerLayout = headerLayout;
    this.itemsLayout1 = itemsLayout1;
    this.itemsLayout2 = itemsLayout2;
    this.itemsLayout3 = itemsLayout3;
    this.ivBack = ivBack;
    this.ivCheckIcon1 = ivCheckIcon1;
    this.ivCheckIcon2 = ivCheckIcon2;
    this.ivCheckIcon3 = ivCheckIcon3;
    this.ivDateIcon = ivDateIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.termsAndConditionLayout = termsAndConditionLayout;
    this.timeLayout = timeLayout;
    this.txtDate = txtDate;
    this.txtTermsAndCondition = txtTermsAndCondition;
    this.txtText1 = txtText1;
    this.txtText2 = txtText2;
    this.txtText3 = txtText3;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: parent is still passed so the
    // inflater can build the root's layout params from it, and the addView below attaches the root
    // by hand before bind runs.
    View root = inflater.inflate(R.layout.activity_setup_date_time, parent, false);
    if (attachToParent) {
      // Asking to attach requires a non-null parent; the root is appended as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupDateTimeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error below.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first is
    // reported; with both ivCheckIcon2 and txtTime missing, the error names ivCheckIcon2. Adding a
    // view to the layout means adding a field, a constructor parameter, a lookup here and an
    // argument in the call below.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnSetPickupTime;
      Button btnSetPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPickupTime == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateLayoutLine;
      View dateLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutLine == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemsLayout1;
      RelativeLayout itemsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout1 == null) {
        break missingId;
      }

      id = R.id.itemsLayout2;
      RelativeLayout itemsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout2 == null) {
        break missingId;
      }

      id = R.id.itemsLayout3;
      RelativeLayout itemsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheckIcon1;
      ImageView ivCheckIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon1 == null) {
        break missingId;
      }

      id = R.id.ivCheckIcon2;
      ImageView ivCheckIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon2 == null) {
        break missingId;
      }

      id = R.id.ivCheckIcon3;
      ImageView ivCheckIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon3 == null) {
        break missingId;
      }

      id = R.id.ivDateIcon;
      ImageView ivDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateIcon == null) {
        break missingId;
      }

      id = R.id.ivTimeIcon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The lookup ID is loader_ while the local and the field are loader; a layout that uses any
      // other ID for the progress bar fails here.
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

      id = R.id.termsAndConditionLayout;
      RelativeLayout termsAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionLayout == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTermsAndCondition;
      TextView txtTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.txtText1;
      TextView txtText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtText1 == null) {
        break missingId;
      }

      id = R.id.txtText2;
      TextView txtText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtText2 == null) {
        break missingId;
      }

      id = R.id.txtText3;
      TextView txtText3 = ViewBindings.findChildViewById(rootView, id);
      if (txtText3 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      RelativeLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all twenty-nine lookups have passed.
      return new ActivitySetupDateTimeBinding((RelativeLayout) rootView, bottomView, btnLayout,
          btnSetPickupTime, dateLayout, dateLayoutLine, headerLayout, itemsLayout1, itemsLayout2,
          itemsLayout3, ivBack, ivCheckIcon1, ivCheckIcon2, ivCheckIcon3, ivDateIcon, ivTimeIcon,
          line1, line2, loader, mainLayout, termsAndConditionLayout, timeLayout, txtDate,
          txtTermsAndCondition, txtText1, txtText2, txtText3, txtTime, txtTitle, widgetLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so a layout that lacks any one of the views fails when
    // bind runs rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
