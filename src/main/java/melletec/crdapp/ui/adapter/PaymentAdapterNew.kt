/*
 * Renders payment options as selectable rows and reports taps through onItemClick. Each bind reads
 * one AvailablePaymentOption to lay out the label lines, colour the balance from the deficit
 * amount, set the radio icon by comparing mode_id with the id given at construction, show an edit
 * link for editable cards and pick a logo from the mode_type code. Taps report a flag (true for
 * the edit link, false for the row) together with the adapter position.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.model.prebookingestimate.AvailablePaymentOption

import java.util.ArrayList

class PaymentAdapterNew(val corpUserArrayList: ArrayList<AvailablePaymentOption>,
                        val string: String, private val onItemClick: (isCardClick: Boolean, position: Int) -> Unit) :
        RecyclerView.Adapter<PaymentAdapterNew.PaymentViewHolder>() {

    /**
     * Refers to the same list object as corpUserArrayList, so getItemCount and onBindViewHolder
     * read identical contents.
     */
    private val mCorpUserArrayList: ArrayList<AvailablePaymentOption> = corpUserArrayList
    /**
     * Id of the option to mark as chosen, taken from the constructor and not changed elsewhere in
     * this class.
     */
    private var selectedPay = ""
    /**
     * Captured from the parent in onCreateViewHolder and used for colour lookups during binding;
     * RecyclerView creates a holder before binding it, so it is set by then.
     */
    var context: Context? = null


    init {
        this.selectedPay = string
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAdapterNew.PaymentViewHolder {
        val itemView = LayoutInflater
                .from(parent.context).inflate(R.layout.select_payment, parent, false)
        context = parent.context
        return PaymentAdapterNew.PaymentViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return corpUserArrayList.size
    }

    override fun onBindViewHolder(holder: PaymentAdapterNew.PaymentViewHolder, position: Int) {
        // Saved cards hide the mode label and let the sub label fill the row height. Other options
        // restore the height recorded when the holder was built, because a recycled holder keeps
        // whatever layout params the previous bind left.
        if (mCorpUserArrayList[position].is_savedCard) {

            holder.place_first_name.visibility = View.GONE
            val layoutParams: ViewGroup.LayoutParams = holder.place_seceond_name.layoutParams
            layoutParams.height =  ViewGroup.LayoutParams.MATCH_PARENT
            holder.place_seceond_name.layoutParams = layoutParams

        } else {
            holder.place_first_name.visibility = View.VISIBLE
            holder.place_first_name.text = mCorpUserArrayList[position].mode_label
            val layoutParams: ViewGroup.LayoutParams = holder.place_seceond_name.layoutParams
            layoutParams.height = holder.place_seceond_name_height
            holder.place_seceond_name.layoutParams = layoutParams

        }

        //sub title
        val secondSubTitle = mCorpUserArrayList[position].mode_sub_label

        // A null or empty sub label hides the second line, so a saved card without one shows
        // neither text line.
        if (secondSubTitle != null && secondSubTitle.length > 0) {
            holder.place_seceond_name.visibility = View.VISIBLE
            holder.place_seceond_name.text = secondSubTitle
        } else {
            holder.place_seceond_name.visibility = View.GONE
        }
        val currencyFromServer = mCorpUserArrayList[position].mode_balance
        val deficitFromServer = mCorpUserArrayList[position].mode_deficit_amount

        // A deficit of -1 greys the balance and exactly 0 makes it green; any other value, e.g. 50
        // or -2, makes it red.
        if(deficitFromServer == -1){
            holder.balance.setTextColor(ContextCompat.getColor(context!!, R.color.grey_payment))
        }else if(deficitFromServer == 0){
            holder.balance.setTextColor(ContextCompat.getColor(context!!, R.color.green))
        }else{
            holder.balance.setTextColor(ContextCompat.getColor(context!!, R.color.red))
        }

        // Currency and balance are joined with no separator, e.g. currency "$" and balance "120"
        // show as "$120".
        holder.balance.text = mCorpUserArrayList[position].mode_currency+mCorpUserArrayList[position].mode_balance

        if (selectedPay == mCorpUserArrayList[position].mode_id) {
            holder.img_radio.setImageResource(R.drawable.ic_selected)
        } else {
            holder.img_radio.setImageResource(R.drawable.ic_unselected)
        }

        // Editable cards replace the balance with an edit link. The else branch clears the
        // listener so a recycled row cannot still fire the edit callback.
        if(mCorpUserArrayList[position].can_edit_card){
            holder.edit_card.visibility = View.VISIBLE
            holder.edit_card.setOnClickListener {
                onItemClick(true, position)
            }
            holder.balance.visibility = View.GONE
        }else{
            holder.edit_card.visibility = View.GONE
            holder.edit_card.setOnClickListener(null)
            holder.balance.visibility = View.VISIBLE
        }

        holder.paymentLinierLayout.setOnClickListener {
            onItemClick(false, position)
        }

        setPaymentLogo(holder.pay_logo, position)
    }

    private fun setPaymentLogo(pay_logo: ImageView, position: Int) {

        pay_logo.visibility = View.VISIBLE
        // Each listed mode_type code maps to one drawable; a code not in the list leaves the image
        // as it was, but still visible.
        when (mCorpUserArrayList[position].mode_type) {
            "CC" -> pay_logo.setImageResource(R.drawable.ic_card_new)
            "Cr" -> pay_logo.setImageResource(R.drawable.ic_bill_company_new)
            "Ca" -> pay_logo.setImageResource(R.drawable.ic_cash_new)
            "DC" -> pay_logo.setImageResource(R.drawable.online_logo)
            "CC1" -> pay_logo.setImageResource(R.drawable.visa_logo)
            "CC2" -> pay_logo.setImageResource(R.drawable.amex_logo)
            "CC3" -> pay_logo.setImageResource(R.drawable.master_card_logo)
            "CC6" -> pay_logo.setImageResource(R.drawable.paytm_logo)
        }

    }

    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val img_radio: ImageView = itemView.findViewById(R.id.img_radio)
        val pay_logo: ImageView = itemView.findViewById(R.id.pay_logo)
        val place_first_name: TextView = itemView.findViewById(R.id.place_first_name)

        val balance: TextView = itemView.findViewById(R.id.balance)
        val edit_card: TextView = itemView.findViewById(R.id.edit_card)


        val place_seceond_name: TextView = itemView.findViewById(R.id.place_seceond_name)
        /**
         * Read at inflation, before any bind changes the params, so it holds the layout's own
         * height for onBindViewHolder to restore.
         */
        val place_seceond_name_height: Int = place_seceond_name.layoutParams.height


        val paymentLinierLayout: LinearLayout = itemView.findViewById(R.id.paymentLinierLayout)


    }
}
