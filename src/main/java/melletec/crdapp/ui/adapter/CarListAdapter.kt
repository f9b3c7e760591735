/*
 * Shows one row per price estimate in a RecyclerView, pairing each estimate with the vehicle model
 * at the same index and with a drawable picked from the vehicle type and row position. Binding
 * parses each estimate's charge_breakup text into a package amount, a fare and an optional
 * extra-charges line. Selection is held in the estimates' isItemSelected flags. Until a card is
 * tapped, row 0 is highlighted and reported through onItemClick each time it binds; after a tap,
 * setCheck marks only that row and redraws the list. The callback's Boolean is true only for taps
 * on the fare area.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.application.CarZoneRentApp
import melletec.crdapp.model.prebookingdetails.VehicleModel
import melletec.crdapp.model.prebookingestimate.PreBookingEstimateRes
import melletec.crdapp.model.prebookingestimate.ResponseObject

import com.bumptech.glide.Glide

/**
 * The estimate response sets the row count; mVehicleModel is read at the same position as each
 * estimate, and mVehicleType selects the image set used by getResourceID.
 */
class CarListAdapter(

    private var preBookingEstimateRes: PreBookingEstimateRes,
    private var mVehicleModel: List<VehicleModel>,
    private var mVehicleType: String,
    private val onItemClick: (ResponseObject, Int, Boolean) -> Unit
) :
    RecyclerView.Adapter<CarListAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder.
     */
    private var context: Context? = null

    /**
     * Stays false until the first card tap; while false, each bind of row 0 highlights it and
     * fires onItemClick as the default choice.
     */
    private var isNewTabSelected: Boolean = false

    /**
     * Looks each row view up once when the holder is created, so binding only sets values on it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txt_description = itemView.findViewById<TextView>(R.id.txt_description)

        var txt_seat = itemView.findViewById<TextView>(R.id.txt_seat)

        var txt_package = itemView.findViewById<TextView>(R.id.txt_package)

        var txt_extra_km = itemView.findViewById<TextView>(R.id.txt_extra_km)

        var txt_fair = itemView.findViewById<TextView>(R.id.txt_fair)

        var ivCar = itemView.findViewById<ImageView>(R.id.ivCar)

        var cardView_ = itemView.findViewById<CardView>(R.id.cardView_)

        var itemLayout = itemView.findViewById<LinearLayout>(R.id.itemLayout)

        var linear_fair = itemView.findViewById<LinearLayout>(R.id.linear_fair)

    }

    init {
        context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.car_list_adapter, parent, false)
        context = parent.context

        return CarListAdapter.ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // A null or empty response_object gives zero rows.
        return if ((preBookingEstimateRes.response_object?.size ?: 0) > 0)
            preBookingEstimateRes.response_object!!.size
        else
            0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        if(mVehicleModel != null){

            // Falls back to null, which leaves the description empty, when mVehicleModel has no
            // entry at this position.
            var tes : String? = null
            try {
                tes = "" + mVehicleModel[position].vehicle_model_description
            }catch (e : Exception){
                println("######"+mVehicleModel)
                tes = null
            }

            val charge_breakup = preBookingEstimateRes.response_object[position].charge_breakup

            // Entries of the charge breakup are separated by '|'
            val splitArray = charge_breakup.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            var est_amount = ""
            var extra_rate = ""
            // Keeps its 7-character "Extra: " prefix when no Package entry adds a rate, which is
            // how the length check below decides to hide the line.
            var extra_km = "Extra: "

            for (text in splitArray) {
                if (text.contains("Package")) {
                    // Example: "Package 4hr::Extra Km @ $2 per km=$10" loses its '$' signs and
                    // splits on "::" into "Package 4hr" and "Extra Km @ 2 per km=10".
                    val split_data = text.replace("$", "").split("::".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (data in split_data) {
                        if (data.contains("Extra Km")) {
                            // Continuing the example, removing the label, '@' and spaces gives
                            // "2perkm=10"; the part before '=' becomes "2/km", so extra_km reads
                            // "Extra: 2/km".
                            val data_km = data.replace("Extra Km", "").replace("@", "").replace(" ", "").split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            extra_km = extra_km + data_km[0].replace("per", "/")
                        }
                        if (data.contains("Extra Hours")) {
                            val data_hours = data.replace("Extra Hours", "").replace("@", "").replace(" ", "").split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Hour rates are appended after a comma, e.g. "Extra: 2/km, 5/hr".
                            extra_km = extra_km + ", " + data_hours[0].replace("per", "/")
                        }
                    }
                }
                if (text.contains("Est. Amount")) {
                    // Example: "Est. Amount::$100=$20" becomes "100=20", giving est_amount "100"
                    // and extra_rate "20". The entry needs a value after '=', or index 1 is out of
                    // range.
                    val split_data_rate = text.replace("Est. Amount", "").replace("$", "").replace("::", "").split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    extra_rate = split_data_rate[1]
                    est_amount = split_data_rate[0]
                }
            }


            try {
                // ECONOMY rows get a bundled image first; Glide then loads getResourceID's
                // drawable into the same view.
                if (mVehicleType.equals("ECONOMY"))  holder.ivCar.setImageResource(R.drawable.economyone)
                Log.d("ItemClick 3:- ", "onBindViewHolder: "+getResourceID(position)+mVehicleType)
                Glide.with(CarZoneRentApp.getContext()).load(getResourceID(position)).into(holder.ivCar)
            } catch (e: Exception) {
                // A failed image load is only printed, so the row keeps whatever image it already
                // had.
                e.printStackTrace()
            }


            holder.txt_description.text = tes
            holder.txt_seat.text = mVehicleModel.get(position).vehicle_model_capacity

            holder.txt_package.text = est_amount
            holder.txt_fair.text = extra_rate

            // Nothing was appended to "Extra: ", so hide the extra charges line
            if (7 == extra_km.length) {
                holder.txt_extra_km.visibility = View.INVISIBLE
            } else {
                holder.txt_extra_km.text = "* " + extra_km
                holder.txt_extra_km.visibility = View.VISIBLE
            }

        }


        // Both branches are needed because recycled rows would otherwise keep the background of
        // the row they last showed.
        if (preBookingEstimateRes.response_object[position].isItemSelected) {
            holder.itemLayout.setBackgroundColor(Color.parseColor("#F1F1F1"))
        } else {
            holder.itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // Runs on every bind of row 0 before any tap, so onItemClick can fire again, for example
        // when row 0 scrolls back into view.
        if(!isNewTabSelected && position==0) {
            holder.itemLayout.setBackgroundColor(Color.parseColor("#F1F1F1"))
            onItemClick(preBookingEstimateRes.response_object[position], position, false)
        }

        // setCheck calls notifyDataSetChanged, so every visible row is rebound and its highlight
        // follows the new flags.
        holder.cardView_.setOnClickListener {
            setCheck(position)
            // perform onClick action
            onItemClick(preBookingEstimateRes.response_object[position], position, false)
        }

        holder.linear_fair.setOnClickListener {
            // Passes true so the caller can tell a fare-area tap from a card tap; selection flags
            // are left unchanged.
            onItemClick(preBookingEstimateRes.response_object[position], position, true)
        }

    }

    /**
     * Example: tapping position 2 in a four-row list leaves only index 2 flagged, and
     * isNewTabSelected stops row 0 from being forced.
     */
    private fun setCheck(pos: Int) {
        isNewTabSelected = true
        for (i in 0 until preBookingEstimateRes.response_object.size) {
            if (i == pos) {
                preBookingEstimateRes.response_object[i].isItemSelected = true
            } else {
                preBookingEstimateRes.response_object[i].isItemSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Matches the type string exactly, then the position. For example, SEDAN gives standardfour at
     * 1 and vannine at 5, and ECONOMY gives economyone at 0 and compacttwo elsewhere.
     * PremiumLuxury and LUXURY map only positions 0 to 2; past that, and for unknown types, the
     * method reaches the final return of 0.
     */
    private fun getResourceID(position: Int): Int {

        if (mVehicleType != null) {

            when(mVehicleType){

                "PremiumLuxury" -> {

                    when(position) {
                        0 -> {
                            return R.drawable.premiumsix
                        }
                        1 -> {
                            return R.drawable.luxuryseven
                        }
                        2 -> {
                            return R.drawable.superiorfive
                        }

                    }

                }
                "LUXURY" -> {

                    when(position) {
                        0 -> {
                            return R.drawable.premiumsix
                        }
                        1 -> {
                            return R.drawable.luxuryseven
                        }
                        2 -> {
                            return R.drawable.superiorfive
                        }

                    }


                }
                "SEDAN" -> {

                    when(position) {
                        0 -> {
                            return R.drawable.intermidiatethree
                        }
                        1 -> {
                            return R.drawable.standardfour
                        }
                        2 -> {
                            return R.drawable.superiorfive
                        }
                        else -> return R.drawable.vannine
                    }
                }
                "FAMILY" -> {

                    return R.drawable.vannine
                }
                "REGULAR" -> {

                    when(position) {
                        0 -> {
                            return R.drawable.intermidiatethree
                        }
                        1 -> {
                            return R.drawable.standardfour
                        }
                        2 -> {
                            return R.drawable.superiorfive
                        }
                        else -> return R.drawable.vannine
                    }

                }
                "VAN" -> {
                    return R.drawable.vannine
                }
                "ECONOMY" -> {

                    when(position) {
                        0 -> {
                            return R.drawable.economyone
                        }
                        else -> return R.drawable.compacttwo
                    }

                }
                "MINI VAN" -> {

                    return R.drawable.vannine
                }




                else -> return 0
            }
        }
        return 0
    }



}
