/*
 * Shows location entries in the subsidiary row layout, using each entry's guest_drop_geolocation
 * as the company-name text. Tapping the row's edit area passes that text to onItemClick, together
 * with the entry's latitude and longitude as strings.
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
import melletec.crdapp.model.locationlist.ResponseObject

class SubsidiaryListAdapter(val recentLocationList: List<ResponseObject>,
                            private val onItemClick: (address: String, latitude: String, longitude: String) -> Unit) :
        RecyclerView.Adapter<SubsidiaryListAdapter.ViewHolder>() {

    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.subsidiary_list_item, parent, false)
        context = parent.context
        return ViewHolder((itemView))
    }


    override fun getItemCount(): Int {
        return recentLocationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtCompanyName.setText(recentLocationList.get(position).guest_drop_geolocation)
        // The click listener is attached to subsidiaryEditLayout, so taps reach the callback only
        // through that view.
        holder.subsidiaryEditLayout.setOnClickListener {

            // Arguments follow the callback's order: address, then latitude, then longitude, with
            // each coordinate turned into text by toString.
            onItemClick(recentLocationList.get(position).guest_drop_geolocation, recentLocationList.get(position).guest_drop_lat.toString(), recentLocationList.get(position).guest_drop_lng.toString())
        }
    }

    /**
     * Holds the four views found in subsidiary_list_item; the lookups run once, when the holder is
     * created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtCompanyName: TextView = itemView.findViewById(R.id.txtCompanyName)
        var txtSubsidiaryEmail: TextView = itemView.findViewById(R.id.txtSubsidiaryEmail)
        var txtSubsidiaryMobile: TextView = itemView.findViewById(R.id.txtSubsidiaryMobile)
        var subsidiaryEditLayout: RelativeLayout = itemView.findViewById(R.id.subsidiaryEditLayout)

    }
}
