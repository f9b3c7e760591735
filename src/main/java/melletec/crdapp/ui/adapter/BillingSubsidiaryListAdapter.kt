/*
 * Shows billing subsidiaries as single-choice radio rows with name and address, and reports the
 * chosen one to onItemClick. Until the user taps a button, the row at adapter position 0 is
 * checked by default and reported with isSelectFlag false. After the first tap, each Subsidiary's
 * isSelected field drives the checked state, and lastSelectedPosition tracks the chosen row. The
 * whole list is then rebound so only the chosen button stays checked.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melletec.crdapp.R
import melletec.crdapp.model.prebookingdetails.Subsidiary

class BillingSubsidiaryListAdapter(
    val billingSubsidiaryArrayList: List<Subsidiary>,
    private val onItemClick: ( subId:Int,  subName:String,isSelectFlag:Boolean) -> Unit
    ) : RecyclerView.Adapter<BillingSubsidiaryListAdapter.ActiveCarViewHolder>() {
    private var context: Context? = null
    /**
     * Index of the selected row. It is -1 until row 0 is bound in default mode or a row is tapped.
     */
    private var lastSelectedPosition = -1
    /**
     * Stays false while the default choice of row 0 is shown. The first tap sets it to true, and
     * nothing sets it back.
     */
    private var isNewRadioButtonChecked: Boolean = false

    init {
        context = context
    }

    class ActiveCarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var txtSubsidiaryName:TextView = itemView.findViewById(R.id.txtSubsidiaryName)
        var txtSubsidiaryAddress:TextView = itemView.findViewById(R.id.txtSubsidiaryAddress)
        var rbSubsidiary: RadioButton = itemView.findViewById(R.id.rbSubsidiary)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveCarViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.billing_subsidiary_item_layout, parent, false)
        context = parent.context
        return  ActiveCarViewHolder(itemView)
    }
    override fun getItemCount(): Int = billingSubsidiaryArrayList.size

    override fun onBindViewHolder(holder: ActiveCarViewHolder, position: Int) {
        holder.txtSubsidiaryName.text = billingSubsidiaryArrayList[position].sub_name
        holder.txtSubsidiaryAddress.text = billingSubsidiaryArrayList[position].sub_address

        if (isNewRadioButtonChecked) {
            holder.rbSubsidiary.isChecked = billingSubsidiaryArrayList[position].isSelected
        } else {
            // In default mode only row 0 is touched. It reports its position, which is 0, as the
            // first argument, along with sub_name and isSelectFlag false.
            if(holder.adapterPosition == 0){
                holder.rbSubsidiary.isChecked = true
                lastSelectedPosition = 0
                onItemClick(position,billingSubsidiaryArrayList[position].sub_name,false)
            }
        }
        holder.rbSubsidiary.setOnClickListener {
            // Selection state is updated and the list rebound before the callback reports sub_id
            // and sub_name with isSelectFlag true.
            handleRadioButtonChecks(position)
            onItemClick(billingSubsidiaryArrayList[position].sub_id,
                billingSubsidiaryArrayList[position].sub_name,true)
        }


    }
    private fun handleRadioButtonChecks(adapterPosition: Int) {

        isNewRadioButtonChecked = true

        // Clears the previous choice before marking the new one. With lastSelectedPosition 2 and a
        // tap on row 4, item 2 becomes false, item 4 becomes true, and 4 is remembered.
        billingSubsidiaryArrayList[lastSelectedPosition].isSelected = false

        billingSubsidiaryArrayList[adapterPosition].isSelected = true

        lastSelectedPosition = adapterPosition

        // A full rebind is needed because the previously checked row may be off screen or
        // recycled. Each bound row then reads its isSelected flag.
        notifyDataSetChanged()
    }
}
