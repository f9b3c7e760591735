/*
 * Binds the corporate email layout, activity_corporate_email, to typed fields so callers reach its
 * views without their own id lookups. The inflate overloads create the view tree and hand it to
 * bind, which can also wrap a tree that was inflated elsewhere. bind looks up seventeen children
 * in a fixed order, assigns the eighteenth field, mainRl, from the root itself, and calls the
 * private constructor only when every lookup succeeded. A missing child ends binding with a
 * NullPointerException naming that view, so a caller never receives a partly filled instance.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontMontserratBold;
import melletec.crdapp.fonts.CustomFontRobotoBold;
import melletec.crdapp.fonts.CustomFontRobotoLight;
import melletec.crdapp.fonts.CustomFontRobotoRegular;
import melletec.crdapp.view.edittextview.EditTextRobotoLight;

public final class ActivityCorporateEmailBinding implements ViewBinding {
    /**
     * Same object as mainRl; it is held privately and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout clearEmail;

    @NonNull
    public final LinearLayout clearPassword;

    @NonNull
    public final EditTextRobotoLight emailEt;

    @NonNull
    public final CustomFontMontserratBold forgotPasswordTv;

    @NonNull
    public final CustomFontRobotoRegular help;

    @NonNull
    public final LinearLayout helpHolder;

    @NonNull
    public final FrameLayout login;

    /**
     * Not found by a child lookup: bind assigns the root view here, so mainRl and getRoot() are
     * the same object for every instance.
     */
    @NonNull
    public final RelativeLayout mainRl;

    @NonNull
    public final Toolbar parentTitleLayout;

    @NonNull
    public final EditTextRobotoLight passwordEt;

    @NonNull
    public final CustomFontRobotoLight passwordInfoTv;

    @NonNull
    public final RelativeLayout passwordLl;

    @NonNull
    public final CustomFontRobotoRegular privacyPolicy;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CoordinatorLayout snackBar;

    @NonNull
    public final CustomFontRobotoRegular termsUse;

    @NonNull
    public final CustomFontRobotoBold txtConfirm;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Stores its arguments without checks; bind is the only caller and passes only views it has
     * confirmed are not null.
     */
    private ActivityCorporateEmailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clearEmail,
            @NonNull LinearLayout clearPassword, @NonNull EditTextRobotoLight emailEt,
            @NonNull CustomFontMontserratBold forgotPasswordTv, @NonNull CustomFontRobotoRegular help,
            @NonNull LinearLayout helpHolder, @NonNull FrameLayout login, @NonNull RelativeLayout mainRl,
            @NonNull Toolbar parentTitleLayout, @NonNull EditTextRobotoLight passwordEt,
            @NonNull CustomFontRobotoLight passwordInfoTv, @NonNull RelativeLayout passwordLl,
            @NonNull CustomFontRobotoRegular privacyPolicy, @NonNull ScrollView scrollView,
            @NonNull CoordinatorLayout snackBar, @NonNull CustomFontRobotoRegular termsUse,
            @NonNull CustomFontRobotoBold txtConfirm, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clearEmail = clearEmail;
        this.clearPassword = clearPassword;
        this.emailEt = emailEt;
        this.forgotPasswordTv = forgotPasswordTv;
        this.help = help;
        this.helpHolder = helpHolder;
        this.login = login;
        this.mainRl = mainRl;
        this.parentTitleLayout = parentTitleLayout;
        this.passwordEt = passwordEt;
        this.passwordInfoTv = passwordInfoTv;
        this.passwordLl = passwordLl;
        this.privacyPolicy = privacyPolicy;
        this.scrollView = scrollView;
        this.snackBar = snackBar;
        this.termsUse = termsUse;
        this.txtConfirm = txtConfirm;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root is neither attached nor given layout params by a
     * container; the caller places getRoot where it is needed.
     */
    @NonNull
    public static ActivityCorporateEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView runs on it and
     * would throw NullPointerException.
     */
    @NonNull
    public static ActivityCorporateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only shapes the root's layout params; attaching, if asked for, happens in
        // the addView call below, and that happens before bind runs.
        View root = inflater.inflate(R.layout.activity_corporate_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is looked up with ViewBindings.findChildViewById, which searches below rootView
     * and yields null when the id is absent; the first null leaves the labeled block. For example,
     * if clear_email and clear_password exist but email_et does not, id ends as R.id.email_et, and
     * forgot_password_tv and every later view are never checked.
     */
    @NonNull
    public static ActivityCorporateEmailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.clear_email;
            LinearLayout clearEmail = ViewBindings.findChildViewById(rootView, id);
            if (clearEmail == null) {
                break missingId;
            }

            id = R.id.clear_password;
            LinearLayout clearPassword = ViewBindings.findChildViewById(rootView, id);
            if (clearPassword == null) {
                break missingId;
            }

            id = R.id.email_et;
            EditTextRobotoLight emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.forgot_password_tv;
            CustomFontMontserratBold forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordTv == null) {
                break missingId;
            }

            id = R.id.help;
            CustomFontRobotoRegular help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.help_holder;
            LinearLayout helpHolder = ViewBindings.findChildViewById(rootView, id);
            if (helpHolder == null) {
                break missingId;
            }

            id = R.id.login;
            FrameLayout login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            // No lookup is made for mainRl; the root itself is cast and used. This cast throws
            // ClassCastException if the root is not a RelativeLayout, and it does so after the
            // first seven lookups succeed but before parent_title_layout is checked.
            RelativeLayout mainRl = (RelativeLayout) rootView;

            id = R.id.parent_title_layout;
            Toolbar parentTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentTitleLayout == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditTextRobotoLight passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_info_tv;
            CustomFontRobotoLight passwordInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (passwordInfoTv == null) {
                break missingId;
            }

            id = R.id.password_ll;
            RelativeLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
            if (passwordLl == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            CustomFontRobotoRegular privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.snack_bar;
            CoordinatorLayout snackBar = ViewBindings.findChildViewById(rootView, id);
            if (snackBar == null) {
                break missingId;
            }

            id = R.id.terms_use;
            CustomFontRobotoRegular termsUse = ViewBindings.findChildViewById(rootView, id);
            if (termsUse == null) {
                break missingId;
            }

            id = R.id.txt_confirm;
            CustomFontRobotoBold txtConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirm == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Casts the root to the same type a second time; the earlier mainRl cast has already
            // shown it is a RelativeLayout, so this cast cannot fail at this point.
            return new ActivityCorporateEmailBinding((RelativeLayout) rootView, clearEmail, clearPassword, emailEt,
                    forgotPasswordTv, help, helpHolder, login, mainRl, parentTitleLayout, passwordEt, passwordInfoTv,
                    passwordLl, privacyPolicy, scrollView, snackBar, termsUse, txtConfirm, viewDivider);
        }
        // Converts the id to its resource name, such as melletec.crdapp:id/clear_email, so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id holding the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
