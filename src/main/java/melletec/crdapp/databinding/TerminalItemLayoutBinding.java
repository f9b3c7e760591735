/*
 * Binds the terminal_item_layout layout's selection icon, container and name text to typed final
 * fields. Inflation flows into bind, which looks up the three children in order and throws on the
 * first missing one. The root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class TerminalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTerminalSelection;

  @NonNull
  public final RelativeLayout terminalLayout;

  @NonNull
  public final TextView txtTerminalName;

  private TerminalItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTerminalSelection, @NonNull RelativeLayout terminalLayout,
      @NonNull TextView txtTerminalName) {
    this.rootView = rootView;
    this.ivTerminalSelection = ivTerminalSelection;
    this.terminalLayout = terminalLayout;
    this.txtTerminalName = txtTerminalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand afterwards, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.terminal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming that view; for example a missing txtTerminalName
    // leaves id equal to R.id.txtTerminalName.
    missingId: {
      id = R.id.ivTerminalSelection;
      ImageView ivTerminalSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminalSelection == null) {
        break missingId;
      }

      id = R.id.terminalLayout;
      RelativeLayout terminalLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalLayout == null) {
        break missingId;
      }

      id = R.id.txtTerminalName;
      TextView txtTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (txtTerminalName == null) {
        break missingId;
      }

      // The root is cast only at the end; a root of another type throws ClassCastException.
      return new TerminalItemLayoutBinding((RelativeLayout) rootView, ivTerminalSelection,
          terminalLayout, txtTerminalName);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
