/*
 * Shows editable billing fields, one row per BookingBillingField with field_name as the label and
 * field_value as the editable text, and writes edits straight back into the list items. On each
 * text change the text is trimmed and stored in field_value. onItemClick then receives the item,
 * the holder's adapter position and a flag that is true when the trimmed text is empty. The caller
 * sees both the updated object and whether the field is now blank.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melletec.crdapp.R
import melletec.crdapp.model.prebookingdetails.BookingBillingField

class BillingAdapter(
    val billingArrayList: List<BookingBillingField>,
    internal val onItemClick: (BookingBillingField,Int,Boolean) -> Unit
) : RecyclerView.Adapter<BillingAdapter.ActiveCarViewHolder>() {
    private var context: Context? = null


    init {
        context = context
    }

    class ActiveCarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var txtBusinessUnitTitle: TextView = itemView.findViewById(R.id.txtBusinessUnitTitle)
        var etBusinessUnit: EditText = itemView.findViewById(R.id.etBusinessUnit)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveCarViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.add_item_billing_layout, parent, false)
        context = parent.context
        return ActiveCarViewHolder(itemView)

    }

    override fun getItemCount(): Int = billingArrayList.size

    override fun onBindViewHolder(holder: ActiveCarViewHolder, position: Int) {
        holder.txtBusinessUnitTitle.text = billingArrayList[position].field_name

        // setText runs before this bind adds its watcher, so filling in the saved value does not
        // fire this bind's own callback.
        holder.etBusinessUnit.setText(billingArrayList[position].field_value)
        holder.etBusinessUnit.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Input made only of spaces counts as empty. For example, "  " trims to length 0,
                // so field_value becomes "" and the flag is true, while " A1 " is stored as "A1"
                // with the flag false.
                if(holder.etBusinessUnit.text.toString().trim().length==0){
                    billingArrayList[position].field_value = ""
                    // The callback gets holder.adapterPosition, the holder's current place in the
                    // adapter. The list write uses the position captured when the row was bound.
                    onItemClick(billingArrayList[position],holder.adapterPosition,true)

                }else {
                    billingArrayList[position].field_value = holder.etBusinessUnit.text.toString().trim()
                    onItemClick(billingArrayList[position],holder.adapterPosition,false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

}
