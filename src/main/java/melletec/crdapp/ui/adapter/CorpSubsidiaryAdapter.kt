/*
 * Lists subsidiaries from a JsonArrayModel as radio-button rows showing name and city. Before any
 * tap, the row at adapter position 0 is checked and reported through onItemClick whenever it
 * binds. After a tap, handleRadioButtonChecks moves the isSelected flag from lastSelectedPosition
 * to the tapped row and rebinds, so each row's check comes from its flag.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.model.jsonarray.JsonArrayModel

class CorpSubsidiaryAdapter(val jsonArray: JsonArrayModel,
                            private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<CorpSubsidiaryAdapter.ActiveCarViewHolder>() {

    /**
     * Index whose isSelected flag is cleared on the next tap; -1 until row 0 is bound or a row is
     * tapped.
     */
    private var lastSelectedPosition = -1


    /**
     * Switches binding from the default-first-row mode to reading each row's isSelected flag.
     */
    private var isNewRadioButtonChecked = false

    var context: Context? = null

    class ActiveCarViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rbSubsidiary = itemView.findViewById<RadioButton>(R.id.rbSubsidiary)

        var txtSubsidiaryName = itemView.findViewById<TextView>(R.id.txtSubsidiaryName)

        var txtSubsidiaryAddress = itemView.findViewById<TextView>(R.id.txtSubsidiaryAddress)

        var layout = itemView.findViewById<RelativeLayout>(R.id.layout)

    }
    init {
        lastSelectedPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveCarViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.subsidiary_item_layout, parent, false)
        context = parent.context

        return ActiveCarViewHolder(v)
    }

    override fun getItemCount(): Int {
        return jsonArray.size
    }

    override fun onBindViewHolder(holder: ActiveCarViewHolder, position: Int) {

        holder.txtSubsidiaryName.text = jsonArray.get(position).corp_name
        holder.txtSubsidiaryAddress.text = jsonArray.get(position).corp_cityName

        if (isNewRadioButtonChecked) {
            holder.rbSubsidiary.isChecked = jsonArray.get(position).isSelected
        } else {
            // Until the user picks one, the first subsidiary is selected by default
            if (holder.adapterPosition == 0) {
                holder.rbSubsidiary.isChecked = true
                lastSelectedPosition = 0
                onItemClick(position)
            } else {
                holder.rbSubsidiary.isChecked = false
            }
        }
        holder.rbSubsidiary.setOnClickListener {
            // Flags are updated before the callback, so the data already holds the new choice when
            // onItemClick runs.
            handleRadioButtonChecks(position)
            onItemClick(position)


        }

    }


    /**
     * Example: with row 0 checked by default, tapping row 3 clears flag 0, sets flag 3 and stores
     * 3. notifyDataSetChanged then rebinds every visible row from the flags.
     */
    private fun handleRadioButtonChecks(adapterPosition: Int) {
        isNewRadioButtonChecked = true
        jsonArray.get(lastSelectedPosition).isSelected = false
        jsonArray.get(adapterPosition).isSelected = true
        lastSelectedPosition = adapterPosition
        notifyDataSetChanged()
    }


}
