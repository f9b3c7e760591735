/*
 * Binds the corporate login layout, activity_corporate_login, to thirteen typed view fields, every
 * one of them a child found below a RelativeLayout root. The inflate overloads create the tree and
 * pass it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves each
 * child in a fixed order and calls the private constructor only after all are found. Otherwise it
 * throws a NullPointerException naming the first missing view.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;

public final class ActivityCorporateLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; no public field refers to it, since mainLayout is a separate child
     * found by lookup rather than this root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnLayout;

    @NonNull
    public final Button btnSendOTP;

    @NonNull
    public final RelativeLayout editTextLayout;

    @NonNull
    public final EditText etUserId;

    @NonNull
    public final EditText etUserPassword;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * Found under R.id.loader_, so the field name and the id differ by the trailing underscore.
     */
    @NonNull
    public final ContentLoadingProgressBar loader;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final CheckBox showPasswordFieldCheckbox;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final RelativeLayout widgetLayout;

    /**
     * Private; bind is its only caller and passes only views it has already checked against null.
     */
    private ActivityCorporateLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLayout,
            @NonNull Button btnSendOTP, @NonNull RelativeLayout editTextLayout, @NonNull EditText etUserId,
            @NonNull EditText etUserPassword, @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
            @NonNull ContentLoadingProgressBar loader, @NonNull RelativeLayout mainLayout,
            @NonNull CheckBox showPasswordFieldCheckbox, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
            @NonNull RelativeLayout widgetLayout) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.btnSendOTP = btnSendOTP;
        this.editTextLayout = editTextLayout;
        this.etUserId = etUserId;
        this.etUserPassword = etUserPassword;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.loader = loader;
        this.mainLayout = mainLayout;
        this.showPasswordFieldCheckbox = showPasswordFieldCheckbox;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.widgetLayout = widgetLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout params and is not attached; the
     * caller adds getRoot itself.
     */
    @NonNull
    public static ActivityCorporateLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws NullPointerException at
     * parent.addView.
     */
    @NonNull
    public static ActivityCorporateLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // At this point parent only supplies layout params for the root; any attaching is done by
        // addView below, before binding starts.
        View root = inflater.inflate(R.layout.activity_corporate_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first child that findChildViewById cannot find below rootView. For example, if
     * btnLayout and btnSendOTP exist but editTextLayout does not, id is R.id.editTextLayout when
     * the block exits, and the remaining ten views are not checked.
     */
    @NonNull
    public static ActivityCorporateLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.btnLayout;
            RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btnSendOTP;
            Button btnSendOTP = ViewBindings.findChildViewById(rootView, id);
            if (btnSendOTP == null) {
                break missingId;
            }

            id = R.id.editTextLayout;
            RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.etUserId;
            EditText etUserId = ViewBindings.findChildViewById(rootView, id);
            if (etUserId == null) {
                break missingId;
            }

            id = R.id.etUserPassword;
            EditText etUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (etUserPassword == null) {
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

            // Requires the ContentLoadingProgressBar to carry the id loader_; if it is absent, the
            // error reports that name.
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

            id = R.id.showPasswordFieldCheckbox;
            CheckBox showPasswordFieldCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (showPasswordFieldCheckbox == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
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

            // The cast needs a RelativeLayout root; any other root type throws ClassCastException
            // here, after all thirteen lookups have passed.
            return new ActivityCorporateLoginBinding((RelativeLayout) rootView, btnLayout, btnSendOTP, editTextLayout,
                    etUserId, etUserPassword, headerLayout, ivBack, loader, mainLayout, showPasswordFieldCheckbox,
                    txtSubTitle, txtTitle, widgetLayout);
        }
        // Converts the id to its resource name, such as melletec.crdapp:id/btnLayout, for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
