/*
 * Shows guest subsidiary search results, filling each row with the company's first name, email and
 * phone from a ResponseObject. Tapping a row hands that entry's corp_id and corp_fname to
 * onItemClick.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.model.serchguestmodel.ResponseObject

import java.util.ArrayList

class SearchGuestSubsidiaryListAdapter(val searchGuestSubsidiaryList: ArrayList<ResponseObject>, private val onItemClick: (id: String, name: String) -> Unit) : RecyclerView.Adapter<SearchGuestSubsidiaryListAdapter.ViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.subsidiary_guest_list_item, parent, false)
        context = parent.context

        return ViewHolder((itemView))
    }


    override fun getItemCount(): Int {
        return searchGuestSubsidiaryList.size
    }

    /**
     * Every bind sets all three texts, so a recycled row never keeps another company's values.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtCompanyName.text = searchGuestSubsidiaryList.get(position).corp_fname
        holder.txtSubsidiaryEmail.text = searchGuestSubsidiaryList.get(position).corp_email
        holder.txtSubsidiaryMobile.text = searchGuestSubsidiaryList.get(position).corp_phone
        // The listener is replaced on each bind, so the callback always gets the entry the row
        // currently shows.
        holder.itemLayout.setOnClickListener {

             // The id comes first and the display name second, matching the (id, name) order of
             // the callback type.
             onItemClick(searchGuestSubsidiaryList.get(position).corp_id, searchGuestSubsidiaryList.get(position).corp_fname)
        }

    }

    /**
     * Views are looked up once, when the holder is created, not on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtCompanyName: TextView = itemView.findViewById(R.id.txtCompanyName)
        var txtSubsidiaryEmail: TextView = itemView.findViewById(R.id.txtSubsidiaryEmail)
        var txtSubsidiaryMobile: TextView = itemView.findViewById(R.id.txtSubsidiaryMobile)
        var itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)

    }
}
