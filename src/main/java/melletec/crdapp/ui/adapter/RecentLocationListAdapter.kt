/*
 * Lists recent drop locations, with each entry's guest_drop_geolocation as the row title. Tapping
 * a row passes that address, plus the entry's latitude and longitude converted to strings, to the
 * onItemClick callback supplied by the caller.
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

class RecentLocationListAdapter(val recentLocationList: List<ResponseObject>,
                                private val onItemClick: (address: String, latitude: String, longitude: String) -> Unit) :
        RecyclerView.Adapter<RecentLocationListAdapter.ViewHolder>() {
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.history_list_item_1, parent, false)
        context = parent.context
        return ViewHolder((itemView))
    }


    override fun getItemCount(): Int {
        return recentLocationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtAddressTitle.text = recentLocationList.get(position).guest_drop_geolocation
        // The listener is replaced on every bind, so a recycled row reports the entry it currently
        // shows.
        holder.itemLayout.setOnClickListener {

            // Coordinates are passed in their toString form, so the callback receives text, e.g. a
            // latitude of 12.5 arrives as "12.5".
            onItemClick(recentLocationList.get(position).guest_drop_geolocation, recentLocationList.get(position).guest_drop_lat.toString(), recentLocationList.get(position).guest_drop_lng.toString())
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtAddressTitle: TextView = itemView.findViewById(R.id.txtAddressTitle)
        var itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)

    }
}
