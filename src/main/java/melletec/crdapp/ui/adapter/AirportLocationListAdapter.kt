/*
 * Lists airports in a RecyclerView, one row per ResponseObject showing city_name and airport_name,
 * and hands that row's terminals list to onItemClick when the row layout is tapped.
 * onCreateViewHolder inflates airport_location_list_item and keeps the parent's context, and
 * onBindViewHolder fills the texts and attaches the listener. The list is only read, so
 * getItemCount is simply its size.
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
import melletec.crdapp.model.airportlocationmodel.ResponseObject
import melletec.crdapp.model.airportlocationmodel.Terminal

class AirportLocationListAdapter(
    val airportLocationList: List<ResponseObject>,
    private val onItemClick: (List<Terminal>) -> Unit
) : RecyclerView.Adapter<AirportLocationListAdapter.ViewHolder>() {
    private var context: Context? = null
    /**
     * Finds the two title views and the clickable row layout once per inflated view, so later
     * binds of a recycled row do not search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtAddressTitle: TextView
        var txtAddressTitle2: TextView
        var itemLayout: RelativeLayout

        init {
            txtAddressTitle = itemView.findViewById<View>(R.id.txtAddressTitle) as TextView
            txtAddressTitle2 = itemView.findViewById<View>(R.id.txtAddressTitle2) as TextView
            itemLayout = itemView.findViewById<View>(R.id.itemLayout) as RelativeLayout
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.airport_location_list_item, parent, false)
        context = parent.context
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return airportLocationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtAddressTitle.text = airportLocationList[position].city_name
        holder.txtAddressTitle2.text = airportLocationList[position].airport_name
        // The listener is replaced on every bind and captures this bind's position, so a recycled
        // row reports the terminals of the airport it currently shows.
        holder.itemLayout.setOnClickListener {
            onItemClick(airportLocationList[position].terminals)
        }
    }

    init {
        context = context
    }
}
