/*
 * Lists terminals in a RecyclerView, one row per Terminal showing term_name, and passes the tapped
 * Terminal object itself to onItemClick. It takes a List<Terminal>, the same type
 * AirportLocationListAdapter hands to its own click callback.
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
import melletec.crdapp.model.airportlocationmodel.Terminal

class AirportTerminalListAdapter(
    val airportTerminalList: List<Terminal>,
    private val onItemClick: (Terminal) -> Unit
) : RecyclerView.Adapter<AirportTerminalListAdapter.ViewHolder>() {
    private var context: Context? = null
    /**
     * Each view is looked up once per inflated row, and findViewById infers its type from the
     * declared property type.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtAddressTitle: TextView
        var itemLayout: RelativeLayout

        init {
            txtAddressTitle = itemView.findViewById(R.id.txtAddressTitle)
            itemLayout = itemView.findViewById(R.id.itemLayout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.airport_terminal_list_item, parent, false)
        context = parent.context
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return airportTerminalList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtAddressTitle.text = airportTerminalList[position].term_name
        // Each bind swaps in a new listener tied to this position, so a recycled row reports the
        // terminal it now displays.
        holder.itemLayout.setOnClickListener {
            onItemClick(airportTerminalList[position])
        }
    }

    init {
        context = context
    }
}
