/*
 * Shows past bookings as rows with pickup address, pickup time, payment mode and amount. Taps
 * report the booking id, the service label and a flag that separates a tap on the status button
 * (true) from a tap on the row (false).
 */
package melletec.crdapp.ui.adapter

import android.content.Context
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

class PastBookingListAdapter(val pastBookingList: List<ResponseObject>, private val onItemClick: (bookingId: String, serviceType: String, status: Boolean) -> Unit) : RecyclerView.Adapter<PastBookingListAdapter.ViewHolder>() {

    private var mContext: Context? = null;

    /**
     * Public and reassignable, and it starts as the constructor list; the count and the displayed
     * texts read from it, while the click handlers read pastBookingList.
     */
    var pastBookingList1: List<ResponseObject> = pastBookingList;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastBookingListAdapter.ViewHolder {
        mContext = parent.context;
        return PastBookingListAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.upcoming_booking_item_layout, parent, false))
    }

    override fun getItemCount() = pastBookingList1.size

    override fun onBindViewHolder(holder: PastBookingListAdapter.ViewHolder, position: Int) {
        holder.txtAddress.text = pastBookingList1.get(position).guest_pickup_address
        holder.txtDateTime.text = pastBookingList1.get(position).dropDateTime
        holder.txtPaymentMode.text = pastBookingList1.get(position).booking_payment_mode
        holder.txtPriceValue.text = pastBookingList1.get(position).booking_amount.toString()
        // This replaces the drop time set a few lines above, so the row shows the formatted pickup
        // time, or an empty string when that time is null.
        holder.txtDateTime.text = convertLongToTime(pastBookingList1.get(position).guest_pickup_datetime);
        holder.itemLayout.setOnClickListener {
            // A row tap passes false as the third argument, while the status button passes true,
            // so a single callback can tell the two apart.
            onItemClick.invoke(pastBookingList.get(position).booking_id, pastBookingList.get(position).booking_service_label, false)
        }
        holder.btnBookingStatus.setOnClickListener {
            onItemClick.invoke(pastBookingList.get(position).booking_id, pastBookingList.get(position).booking_service_label, true)
        }
    }

    /**
     * Takes epoch seconds, scales them to milliseconds and formats them in the device's default
     * locale and time zone as abbreviated weekday, day, abbreviated month, year and 24-hour time.
     */
    private fun convertLongToTime(time: Long?): String {
        var time=time;
        if(time==null)
        {
            return "";
        }
        else {
            // Seconds to milliseconds: 90 becomes 90000.
            time = time * 1000
            val cal = Calendar.getInstance(Locale.getDefault());
            cal.timeInMillis = time;
            val format = "E, dd MMM yyyy HH:mm"
            return DateFormat.format(format, cal).toString();
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtAddress=itemView.findViewById(R.id.txtAddress) as TextView;
        var txtDateTime=itemView.findViewById(R.id.txtDateTime) as TextView;
        var txtPaymentMode=itemView.findViewById(R.id.txtPaymentMode) as TextView;
        var txtPriceValue=itemView.findViewById(R.id.txtPriceValue) as TextView;
        var btnBookingStatus=itemView.findViewById(R.id.btnBookingStatus) as Button;
        var itemLayout=itemView.findViewById(R.id.itemLayout) as RelativeLayout;
    }
}
