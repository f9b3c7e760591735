/*
 * Holds typed references to the views of the choose-payment layout, so callers use fields instead
 * of their own id lookups. Callers get an instance from one of the two inflate methods, which
 * inflate R.layout.activity_choose_payment and pass the result to bind. They can also call bind
 * directly on a view tree that was already inflated. bind resolves sixteen child views in a fixed
 * order and calls the private constructor only after all of them are found, so an instance either
 * has every field set or is never created.
 */
package melletec.crdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melletec.crdapp.R;
import melletec.crdapp.fonts.CustomFontRobotoLight;
import melletec.crdapp.view.buttonview.ButtonRobotoRegular;

public final class ActivityChoosePaymentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; it stays private and is reached only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addCardHolder;

    @NonNull
    public final ButtonRobotoRegular addPaytm;

    @NonNull
    public final LinearLayout addPaytmHolder;

    @NonNull
    public final CardView cardviewEstimate;

    @NonNull
    public final RelativeLayout corporateLayout;

    @NonNull
    public final CustomFontRobotoLight estimatedAmtLabel;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivUserCorporate;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final ButtonRobotoRegular mAddCard;

    @NonNull
    public final TextView mBillAmt;

    @NonNull
    public final RecyclerView paymentList;

    @NonNull
    public final RelativeLayout personalLayout;

    @NonNull
    public final TextView txtCorporate;

    @NonNull
    public final TextView txtPersonal;

    /**
     * Private so that instances come only from bind, which passes each view after checking it is
     * not null; the constructor itself stores its arguments without any checks.
     */
    private ActivityChoosePaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCardHolder,
            @NonNull ButtonRobotoRegular addPaytm, @NonNull LinearLayout addPaytmHolder,
            @NonNull CardView cardviewEstimate, @NonNull RelativeLayout corporateLayout,
            @NonNull CustomFontRobotoLight estimatedAmtLabel, @NonNull RelativeLayout headerLayout,
            @NonNull ImageView ivBack, @NonNull ImageView ivUserCorporate, @NonNull ImageView ivUserIcon,
            @NonNull ButtonRobotoRegular mAddCard, @NonNull TextView mBillAmt, @NonNull RecyclerView paymentList,
            @NonNull RelativeLayout personalLayout, @NonNull TextView txtCorporate, @NonNull TextView txtPersonal) {
        this.rootView = rootView;
        this.addCardHolder = addCardHolder;
        this.addPaytm = addPaytm;
        this.addPaytmHolder = addPaytmHolder;
        this.cardviewEstimate = cardviewEstimate;
        this.corporateLayout = corporateLayout;
        this.estimatedAmtLabel = estimatedAmtLabel;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.ivUserCorporate = ivUserCorporate;
        this.ivUserIcon = ivUserIcon;
        this.mAddCard = mAddCard;
        this.mBillAmt = mBillAmt;
        this.paymentList = paymentList;
        this.personalLayout = personalLayout;
        this.txtCorporate = txtCorporate;
        this.txtPersonal = txtPersonal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must place getRoot itself.
     */
    @NonNull
    public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on it
     * and a null parent throws NullPointerException there.
     */
    @NonNull
    public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent and attach set to false, the inflater uses parent only to build suitable
        // layout params for the root, leaving any attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_choose_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attachToParent is true the root is already inside
        // parent while the child lookups happen.
        return bind(root);
    }

    /**
     * Checks the views in the listed order and stops at the first one that is absent. For example,
     * if add_card_holder is present but add_paytm is not, id holds R.id.add_paytm when the block
     * exits, and no later view is looked up.
     */
    @NonNull
    public static ActivityChoosePaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.add_card_holder;
            // ViewBindings.findChildViewById searches the views below rootView for the id and
            // returns null when none matches, which is what each null check below relies on.
            LinearLayout addCardHolder = ViewBindings.findChildViewById(rootView, id);
            if (addCardHolder == null) {
                break missingId;
            }

            id = R.id.add_paytm;
            ButtonRobotoRegular addPaytm = ViewBindings.findChildViewById(rootView, id);
            if (addPaytm == null) {
                break missingId;
            }

            id = R.id.add_paytm_holder;
            LinearLayout addPaytmHolder = ViewBindings.findChildViewById(rootView, id);
            if (addPaytmHolder == null) {
                break missingId;
            }

            id = R.id.cardview_estimate;
            CardView cardviewEstimate = ViewBindings.findChildViewById(rootView, id);
            if (cardviewEstimate == null) {
                break missingId;
            }

            id = R.id.corporateLayout;
            RelativeLayout corporateLayout = ViewBindings.findChildViewById(rootView, id);
            if (corporateLayout == null) {
                break missingId;
            }

            id = R.id.estimated_amt_label;
            CustomFontRobotoLight estimatedAmtLabel = ViewBindings.findChildViewById(rootView, id);
            if (estimatedAmtLabel == null) {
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

            id = R.id.ivUserCorporate;
            ImageView ivUserCorporate = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCorporate == null) {
                break missingId;
            }

            id = R.id.ivUserIcon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.mAdd_card;
            ButtonRobotoRegular mAddCard = ViewBindings.findChildViewById(rootView, id);
            if (mAddCard == null) {
                break missingId;
            }

            id = R.id.mBillAmt;
            TextView mBillAmt = ViewBindings.findChildViewById(rootView, id);
            if (mBillAmt == null) {
                break missingId;
            }

            id = R.id.payment_list;
            RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
            if (paymentList == null) {
                break missingId;
            }

            id = R.id.personalLayout;
            RelativeLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalLayout == null) {
                break missingId;
            }

            id = R.id.txtCorporate;
            TextView txtCorporate = ViewBindings.findChildViewById(rootView, id);
            if (txtCorporate == null) {
                break missingId;
            }

            id = R.id.txtPersonal;
            TextView txtPersonal = ViewBindings.findChildViewById(rootView, id);
            if (txtPersonal == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException here, after all sixteen lookups have passed.
            return new ActivityChoosePaymentBinding((LinearLayout) rootView, addCardHolder, addPaytm, addPaytmHolder,
                    cardviewEstimate, corporateLayout, estimatedAmtLabel, headerLayout, ivBack, ivUserCorporate,
                    ivUserIcon, mAddCard, mBillAmt, paymentList, personalLayout, txtCorporate, txtPersonal);
        }
        // Turns the numeric id into its resource name, such as
        // melletec.crdapp:id/add_card_holder, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached through a break, so id always names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
