/*
 * Feeds a paginated RecyclerView of booking records, appending them one at a time and optionally
 * showing a progress-bar footer row after the last booking. The footer has no list entry; a flag
 * decides whether getItemCount adds a row and whether getItemViewType returns the loading type for
 * the position equal to the list size. Callers add pages with addAll and switch the footer with
 * addLoadingFooter and removeLoadingFooter. Each of these notifies RecyclerView of the exact
 * inserted or removed position.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.model.ongoingmodel.ResponseObject

class UpcomingBookingListAdapterNew(val upcomingBookingFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds bookings only, so list indexes equal adapter positions for every booking row.
     */
    private var upcomingBookingList: MutableList<ResponseObject> = ArrayList()
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any type other than
     * item as the loading footer.
     */
    private val item: Int = 0
    private val loading: Int = 1
    /**
     * Each change to this flag goes together with a notify call in the footer helpers, so the row
     * count RecyclerView expects stays equal to getItemCount.
     */
    private var isLoadingAdded = false
    private var context: Context? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == item) {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.upcoming_booking_item_layout, parent, false)
            context = parent.context
            return UpcomingBookingViewHolder(v)
        } else {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loading_layout, parent, false)
            context = parent.context
            return LoadingViewHolder(v)
        }
    }

    class UpcomingBookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCar = itemView.findViewById(R.id.ivCar) as ImageView
        var txtAddress: TextView = itemView.findViewById(R.id.txtAddress) as TextView
        var txtDateTime: TextView = itemView.findViewById(R.id.txtDateTime) as TextView
        var txtPaymentMode: TextView = itemView.findViewById(R.id.txtPaymentMode) as TextView
        var txtPriceValue: TextView = itemView.findViewById(R.id.txtPriceValue) as TextView
        var btnBookingStatus: Button = itemView.findViewById(R.id.btnBookingStatus) as Button
        var itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout) as RelativeLayout
    }

    class LoadingViewHolder(loadingItem: View) : RecyclerView.ViewHolder(loadingItem) {
        var loadmore_progress = loadingItem.findViewById(R.id.loadmore_progress) as ProgressBar
    }

    /**
     * The footer has no list entry of its own: when the flag is set it is an extra row after the
     * last booking.
     */
    override fun getItemViewType(position: Int): Int {
        // With 3 bookings and the footer shown, positions 0 to 2 are item and 3 is loading;
        // without the flag, position 3 falls back to item.
        return if (position < upcomingBookingList.size) {
            item
        } else {
            if (position == upcomingBookingList.size && isLoadingAdded) {
                loading
            } else {
                item
            }
        }
    }

    /**
     * The list size, plus one row for the footer while it is shown.
     */
    override fun getItemCount(): Int {
        return if (isLoadingAdded) {
            upcomingBookingList.size + 1
        } else {
            upcomingBookingList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position, so the cast matches the holder
        // onCreateViewHolder built for that same type.
        if (getItemViewType(position) == item) {
            holder as UpcomingBookingViewHolder
            holder.txtAddress.text = upcomingBookingList[position].guest_drop_geolocation
            holder.itemLayout.setOnClickListener { }
        } else {
            holder as LoadingViewHolder
            // Set on every bind, since a reused footer holder may come back with the bar in any
            // state.
            holder.loadmore_progress.visibility = View.VISIBLE
        }
    }

    /* Helpers - Pagination
  _________________________________________________________________________________________*/
    fun addAll(upcomingBookingList: List<ResponseObject>) {
        // Each record goes through add, so a page of n records sends n single-row insert notices
        // rather than one range notice.
        for (result in upcomingBookingList) {
            add(result)
        }
    }

    fun add(bookingItem: ResponseObject) {
        Log.d("item.....", "add: "+bookingItem.booking_id)
        upcomingBookingList.add(bookingItem)
        // Inserted at the new last index, e.g. index 4 once the list holds 5; with the footer
        // shown this was the footer's position, so the footer moves down one row.
        notifyItemInserted(upcomingBookingList.size - 1)
    }

    fun addLoadingFooter() {
        // Sets the flag and notifies the footer row after the last booking.
        if (!isLoadingAdded) {
            isLoadingAdded = true
            // The footer sits at the list size, e.g. row 10 after 10 bookings; the flag is set
            // first so getItemCount already includes it when RecyclerView is told.
            notifyItemInserted(upcomingBookingList.size)
        }
    }

    fun removeLoadingFooter() {
        // Removes only the footer row; the bookings stay in the list.
        if (isLoadingAdded) {
            isLoadingAdded = false
            // The flag is cleared before the notice, so the count already leaves out the footer
            // row at the list size.
            notifyItemRemoved(upcomingBookingList.size)
        }
    }

}
