/*
 * Binds a list of upcoming booking records into RecyclerView rows, showing pickup address,
 * formatted pickup time, payment mode, amount and a status button, and passes row taps to a
 * caller-supplied callback with the record and its service label. Each row's ViewHolder keeps the
 * status button's original background and text colors from inflation. onBindViewHolder applies the
 * special pending-payment styling or puts those defaults back, so a recycled row never keeps
 * another booking's look.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.model.upcomingpastridemodel.ResponseObject

import java.util.Calendar
import java.util.Locale

class UpcomingBookingListAdapter(
    val upcomingBookingList: List<ResponseObject>,
    private val onItemClick: (ResponseObject, String) -> Unit
) : RecyclerView.Adapter<UpcomingBookingListAdapter.ViewHolder>() {
    /**
     * getItemCount and every bound field read this property; it starts as the constructor list
     * and, being a var, can be pointed at another list.
     */
    var upcomingBookingList1: List<ResponseObject> = upcomingBookingList
    private var mContext: Context? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtAddress: TextView = itemView.findViewById(R.id.txtAddress) as TextView
        var txtDateTime: TextView = itemView.findViewById(R.id.txtDateTime) as TextView
        var txtPaymentMode: TextView = itemView.findViewById(R.id.txtPaymentMode) as TextView
        var txtPriceValue: TextView = itemView.findViewById(R.id.txtPriceValue) as TextView
        var btnBookingStatus: Button = itemView.findViewById(R.id.btnBookingStatus) as Button
        /**
         * Captured once at inflation, before any bind restyles the button, so the else branch in
         * onBindViewHolder can undo the pending-payment look when this holder is reused for
         * another status.
         */
        val defaultStatusBackground = btnBookingStatus.background
        val defaultStatusTextColors = btnBookingStatus.textColors
        var itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout) as RelativeLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.upcoming_booking_item_layout_new, parent, false);
        mContext = parent.context;
        return ViewHolder(v);
    }

    override fun getItemCount(): Int {
        return upcomingBookingList1.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtAddress.text = upcomingBookingList1[position].guest_pickup_address
        holder.txtDateTime.text = upcomingBookingList1[position].dropDateTime
        holder.txtPaymentMode.text = upcomingBookingList1[position].booking_payment_mode
        holder.txtPriceValue.text = upcomingBookingList1[position].booking_amount.toString()
        // The pickup time is in seconds and goes through convertLongToTime; a null time gives an
        // empty string.
        holder.txtDateTime.text = convertLongToTime(upcomingBookingList1[position].guest_pickup_datetime)
        // Only this exact status text gets the shortened "Pending Payment" label and
        // white-on-pending styling; any other description is shown as it is with the default look.
        if(upcomingBookingList1[position].booking_status_description.equals("Not Confirmed - Pending Payment")){
            holder.btnBookingStatus.text = "Pending Payment"
            holder.btnBookingStatus.setBackgroundResource(R.drawable.background_pending_payment)
            holder.btnBookingStatus.setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            holder.btnBookingStatus.text = upcomingBookingList1[position].booking_status_description
            holder.btnBookingStatus.background = holder.defaultStatusBackground
            holder.btnBookingStatus.setTextColor(holder.defaultStatusTextColors)
        }

        holder.itemLayout.setOnClickListener(View.OnClickListener {
            onItemClick(upcomingBookingList[position], upcomingBookingList[position].booking_service_label)
        })
    }

    // ts is a Unix timestamp in seconds
    private fun convertLongToTime(ts: Long?): String? {
        if (ts == null) return ""
        val cal = Calendar.getInstance(Locale.getDefault())
        // Seconds become milliseconds, e.g. ts = 90 gives 90000; the pattern then yields short
        // weekday, day, short month, year and 24-hour time in the device locale and time zone.
        cal.timeInMillis = ts * 1000
        return DateFormat.format("E, dd MMM yyyy HH:mm", cal).toString()
    }


}
