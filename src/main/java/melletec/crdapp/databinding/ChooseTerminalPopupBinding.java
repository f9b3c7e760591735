/*
 * Binds the choose_terminal_popup layout, a LinearLayout root holding two RelativeLayouts, an
 * ImageView and a RecyclerView, to final fields. inflate builds the view tree and hands it to
 * bind. bind resolves the four child ids in order and either returns a binding holding all of them
 * or throws naming the first absent id. bind only finds the RecyclerView; it sets no adapter or
 * layout manager on it.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ChooseTerminalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseTerminal;

  @NonNull
  public final RelativeLayout chooseYourRideLayout;

  @NonNull
  public final ImageView ivCrossIcon;

  @NonNull
  public final RecyclerView terminalRecycler;

  private ChooseTerminalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseTerminal, @NonNull RelativeLayout chooseYourRideLayout,
      @NonNull ImageView ivCrossIcon, @NonNull RecyclerView terminalRecycler) {
    this.rootView = rootView;
    this.chooseTerminal = chooseTerminal;
    this.chooseYourRideLayout = chooseYourRideLayout;
    this.ivCrossIcon = ivCrossIcon;
    this.terminalRecycler = terminalRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTerminalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTerminalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so the parent only shapes the layout
    // params. addView below attaches when asked, and the layout root is returned either way.
    View root = inflater.inflate(R.layout.choose_terminal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTerminalPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.chooseTerminal;
      RelativeLayout chooseTerminal = ViewBindings.findChildViewById(rootView, id);
      if (chooseTerminal == null) {
        break missingId;
      }

      id = R.id.chooseYourRideLayout;
      RelativeLayout chooseYourRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourRideLayout == null) {
        break missingId;
      }

      id = R.id.ivCrossIcon;
      ImageView ivCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossIcon == null) {
        break missingId;
      }

      id = R.id.terminalRecycler;
      // findChildViewById is generic and returns whatever type the assignment expects. A view with
      // this id that is not a RecyclerView throws ClassCastException here, not the missing-view
      // exception.
      RecyclerView terminalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (terminalRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A wrong root type
      // therefore surfaces only once all four children were found.
      return new ChooseTerminalPopupBinding((LinearLayout) rootView, chooseTerminal,
          chooseYourRideLayout, ivCrossIcon, terminalRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
