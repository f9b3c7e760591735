/*
 * Renders a list of payment options as rows, each with a label, an optional sub-label, a balance,
 * a selection radio icon, an edit link and a logo chosen by mode type. The option list and the id
 * of the selected mode are fixed at construction. onBindViewHolder reads one option by position
 * and sets every view in the row, and setPaymentLogo picks the icon. Holders are recycled, so the
 * binding branches set visibility both ways to keep an earlier row's state from showing through.
 */
package melletec.crdapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import melletec.crdapp.R;
import melletec.crdapp.model.prebookingestimate.AvailablePaymentOption;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {

    private Context mContext;
    /**
     * Compared with each option's mode id to choose the selected or unselected radio icon; it must
     * be non-null because equals is called on it.
     */
    private String selectedPay;

    /**
     * Stores references only and does not copy the list, so the caller's later changes to it are
     * seen on the next bind.
     */
    public PaymentAdapter(ArrayList<AvailablePaymentOption> mCorpUserArrayList, String selectedPay, Context mContext) {
        this.mCorpUserArrayList = mCorpUserArrayList;
        this.mContext = mContext;
        this.selectedPay = selectedPay;
    }

    private ArrayList<AvailablePaymentOption> mCorpUserArrayList;



    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the item layout
        LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.car_header_adapter, parent, false);

        // Return a new holder instance
        PaymentViewHolder viewHolder = new PaymentViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {

        // A saved card hides the main label and lets the sub-label fill the row height instead.
        if (mCorpUserArrayList.get(position).is_savedCard()) {
            holder.place_first_name.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.place_seceond_name.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.place_seceond_name.setLayoutParams(layoutParams);
        } else {
            holder.place_first_name.setVisibility(View.VISIBLE);
            holder.place_first_name.setText(mCorpUserArrayList.get(position).getMode_label());
        }

        String mode_sub_label = mCorpUserArrayList.get(position).getMode_sub_label();
        // A null or empty sub-label hides its view, which also overrides the saved-card layout
        // above.
        if (mode_sub_label != null && mode_sub_label.length() > 0) {
            holder.place_seceond_name.setVisibility(View.VISIBLE);
            holder.place_seceond_name.setText(mode_sub_label);
        } else
            holder.place_seceond_name.setVisibility(View.GONE);

        // A zero balance hides the balance. Otherwise the colour comes from the deficit amount: -1
        // gives grey, 0 gives green and any other value gives red, so an option with deficit 5
        // shows its balance in red.
        if (mCorpUserArrayList.get(position).getMode_balance() != 0.0) {
            holder.balance.setVisibility(View.VISIBLE);
            int mode_deficit_amount = mCorpUserArrayList.get(position).getMode_deficit_amount();
            if (mode_deficit_amount==-1){
                holder.balance.setTextColor(ContextCompat.getColor(mContext, R.color.grey_payment));
            }else holder.balance.setTextColor(mode_deficit_amount == 0 ?
                    ContextCompat.getColor(mContext, R.color.green) :
                    ContextCompat.getColor(mContext, R.color.red));
            // The text is the currency string followed directly by the balance, with no space
            // between them.
            holder.balance.setText(mCorpUserArrayList.get(position).getMode_currency() + mCorpUserArrayList.get(position).getMode_balance());
        } else {
            holder.balance.setVisibility(View.GONE);
        }

        if (selectedPay.equals(mCorpUserArrayList.get(position).getMode_id())) {
            holder.img_radio.setImageResource(R.drawable.ic_selected);
        } else {
            holder.img_radio.setImageResource(R.drawable.ic_unselected);
        }
        // Runs after the balance step, so an editable card hides the balance even when it is
        // non-zero.
        if (mCorpUserArrayList.get(position).getCan_edit_card()){
            holder.edit_card.setVisibility(View.VISIBLE);
            holder.balance.setVisibility(View.GONE);
        }
        else {
            holder.edit_card.setVisibility(View.GONE);
            holder.edit_card.setOnClickListener(null);
        }
        setPaymentLogo(holder.pay_logo, position);
    }

    /**
     * Makes the logo visible and picks an image by mode type. A type that matches no case leaves
     * whatever image the recycled view already had. The mode type must be non-null, because
     * switching on a null String throws NullPointerException.
     */
    private void setPaymentLogo(ImageView pay_logo, int position) {
        pay_logo.setVisibility(View.VISIBLE);
        switch (mCorpUserArrayList.get(position).getMode_type()) {
            case "Ca":
                //Cash
                pay_logo.setImageResource(R.drawable.ic_cash_new);
                break;
            case "Cr":
                //Bill to company
                pay_logo.setImageResource(R.drawable.ic_bill_company_new);
                break;
            case "CC":
                //Card
                pay_logo.setImageResource(R.drawable.ic_card_new);
                break;
            case "CC1":
                //Card-Visa
                pay_logo.setImageResource(R.drawable.visa_logo);
                break;
            case "CC2":
                //Card-Amex
                pay_logo.setImageResource(R.drawable.amex_logo);
                break;
            case "CC3":
                //Card-Master
                pay_logo.setImageResource(R.drawable.master_card_logo);
                break;
            case "DC":
                //Online
                pay_logo.setImageResource(R.drawable.online_logo);
                break;
            case "CC6":
                //Paytm
                pay_logo.setImageResource(R.drawable.paytm_logo);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Ids equal positions, so an id marks a slot in the list rather than a particular option.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does no lookups.
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        ImageView img_radio, pay_logo;
        TextView place_first_name, place_seceond_name, balance,edit_card;
        LinearLayout paymentLinierLayout;

        public PaymentViewHolder(View itemView) {
            super(itemView);

            paymentLinierLayout = (LinearLayout) itemView.findViewById(R.id.paymentLinierLayout);
            img_radio = (ImageView) itemView.findViewById(R.id.img_radio);
            img_radio = (ImageView) itemView.findViewById(R.id.img_radio);
            pay_logo = (ImageView) itemView.findViewById(R.id.pay_logo);
            place_first_name = (TextView) itemView.findViewById(R.id.place_first_name);
            balance = (TextView) itemView.findViewById(R.id.balance);
            edit_card = (TextView) itemView.findViewById(R.id.edit_card);
            place_seceond_name = (TextView) itemView.findViewById(R.id.place_seceond_name);
        }
    }
}
