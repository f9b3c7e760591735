/*
 * Shows the vehicle types of one service category as selectable tabs, automatically preselects a
 * type and reports each selection through onItemClick. The constructor flattens the matching
 * services into two parallel lists that share the same index. onBindViewHolder chooses each row's
 * border and enabled state from the flags isNewTabSelected and isBorderEnable. A click calls
 * setCheck, which moves the is_selected flag and rebinds every row.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.model.prebookingdetails.Service
import melletec.crdapp.model.prebookingdetails.VehicleType

/**
 * onItemClick receives vehicle_type as its header when a row is preselected automatically, but
 * vehicle_type_label when the user clicks.
 */
class CarHeadingListAdapter(selectedServiceCategory: String, val carListHeading: List<Service>, private val onItemClick: (header: String, vehicleListType: VehicleType, serviceCategory: String) -> Unit) : RecyclerView.Adapter<CarHeadingListAdapter.ViewHolder>() {

    /**
     * vehicleList.get(i) and serviceCategory.get(i) always describe the same row, because init
     * appends to both lists together.
     */
    private var vehicleList = ArrayList<VehicleType>()
    private var isSelectedArray = ArrayList<Boolean>()
    /**
     * Stays -1 until a row is preselected or clicked, and setCheck reads it as an index.
     */
    private var lastSelectedPosition = -1
    var serviceCategory = ArrayList<String>()
    /**
     * Becomes true once an automatic preselection has been reported, so later binds skip the
     * first-selection branch.
     */
    private var isBorderEnable = false
    /**
     * Set by the first click; from then on, borders follow each type's is_selected flag only.
     */
    private var isNewTabSelected = false
    private var context: Context? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var car_heading: RelativeLayout = itemView.findViewById(R.id.car_heading)
        var img_: ImageView = itemView.findViewById(R.id.img_)
        var txt_: TextView = itemView.findViewById(R.id.txt_)
        var border: View = itemView.findViewById(R.id.border)
        /**
         * Captured when the holder is created, so a recycled row that was greyed out can get its
         * normal colour back.
         */
        val defaultTextColors = txt_.textColors
    }

    /**
     * With services A (SEDAN, LUXURY) and B (MINI VAN), and selectedServiceCategory "A", only
     * SEDAN and LUXURY are added, each paired with "A". Types with a null vehicle_type are
     * skipped.
     */
    init {
        for (h in carListHeading) {
            h.vehicle_types?.forEach { li ->
                if (li.vehicle_type != null && h.service_category.equals(selectedServiceCategory)) {
                    vehicleList.add(li)
                    serviceCategory.add(h.service_category)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.car_header_adapter, parent, false)
        context = parent.context
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return vehicleList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txt_.text = vehicleList.get(position).vehicle_type_label
        // Holders are recycled, so a row that was disabled earlier must be re-enabled when its
        // type has models.
        if (vehicleList.get(position).vehicle_models != null) {
            holder.txt_.setTextColor(holder.defaultTextColors)
            holder.car_heading.isEnabled = true
            holder.car_heading.isClickable = true
        }

        if (vehicleList.get(position).vehicle_type_label.equals("SEDAN")) {
            holder.img_.setImageResource(R.drawable.ic_sedan_new)
        }
        // LUXURY and MINI VAN are shown under other labels, but the callback still receives the
        // original label.
        if (vehicleList.get(position).vehicle_type_label.equals("MINI VAN")) {
            holder.txt_.text = "VAN"
            holder.img_.setImageResource(R.drawable.ic_family_new)
        } else if (vehicleList.get(position).vehicle_type_label.equals("LUXURY")) {
            holder.txt_.text = "PREMIUM"
            holder.img_.setImageResource(R.drawable.ic_luxury_new)
        }

        if (isNewTabSelected) {
            if (vehicleList.get(position).is_selected) {
                holder.border.visibility = View.VISIBLE
            } else {
                holder.border.visibility = View.GONE
            }
        } else if (!isBorderEnable) {
            // First bound type that has models is preselected and reported
            holder.border.visibility = View.GONE
            if (vehicleList.get(position).vehicle_models != null) {
                holder.border.visibility = View.VISIBLE
                lastSelectedPosition = 0
                onItemClick.invoke(vehicleList.get(position).vehicle_type, vehicleList.get(position), serviceCategory.get(position))
                isBorderEnable = true
            } else {
                holder.txt_.setTextColor(Color.parseColor("#E1E1E2"))
                holder.car_heading.isEnabled = false
                holder.car_heading.isClickable = false
            }
        } else if (isBorderEnable && vehicleList.get(position).vehicle_models == null) {
            holder.car_heading.isEnabled = false
            holder.car_heading.isClickable = false
            holder.txt_.setTextColor(Color.parseColor("#E1E1E2"))
            holder.border.visibility = View.GONE
        } else {
            holder.border.visibility = View.GONE
            // Uses the holder's current position, so row 0 is selected and reported again each
            // time it is rebound.
            if (holder.adapterPosition == 0) {
                if (vehicleList.get(position).vehicle_models != null) {
                    holder.border.visibility = View.VISIBLE
                    lastSelectedPosition = 0
                    onItemClick.invoke(vehicleList.get(position).vehicle_type, vehicleList.get(position), serviceCategory.get(position))
                    isBorderEnable = true
                }
            }
        }

        // The lambda captures position at bind time and uses it for both the callback and the
        // selection.
        holder.car_heading.setOnClickListener { v ->
            onItemClick.invoke(vehicleList.get(position).vehicle_type_label, vehicleList.get(position), serviceCategory.get(position))
            setCheck(position)
        }
    }


    private fun setCheck(adapterPosition: Int) {
        isNewTabSelected = true
        vehicleList.get(lastSelectedPosition).is_selected = false
        vehicleList.get(adapterPosition).is_selected = true
        lastSelectedPosition = adapterPosition
        // Rebinds every row; with isNewTabSelected now true, only the clicked type shows its
        // border.
        notifyDataSetChanged()
    }
}
