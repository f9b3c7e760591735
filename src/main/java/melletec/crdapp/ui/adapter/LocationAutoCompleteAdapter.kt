/*
 * Feeds a RecyclerView of place suggestions. While a query is typed, getAutocompleteData asks the
 * Places client for predictions biased to the given bounds and limited to India, and stores each
 * one as "<full text>::<place id>". Otherwise the rows come from a history list set through
 * notifyDataChanged. onBindViewHolder splits each entry into a title (the text before the first
 * comma) and the rest of the address. A row click fetches that place's coordinates and passes the
 * stored pickLoc flag, the coordinates and the text to the callback, and one session token is
 * shared by every prediction request.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melletec.crdapp.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Arrays

class LocationAutoCompleteAdapter(
    private val mContext: Context,
    private val placesClient: PlacesClient,
    bounds: LatLngBounds,
    private val onAutoCompleteItemClick: (Boolean, LatLng, String) -> Unit
) : RecyclerView.Adapter<LocationAutoCompleteAdapter.ViewHolder>() {

    /**
     * Holds pickLoc from the latest non-empty query and is read only when a place fetch succeeds.
     */
    private var isCurrentLocation: Boolean = false
    private var context: Context? = null

    private val mBounds: RectangularBounds = RectangularBounds.newInstance(bounds)
    /**
     * Created once per adapter, so every prediction request it sends carries the same token.
     */
    private val token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    /**
     * When non-empty, this list takes precedence over the history list for both the count and the
     * items.
     */
    private var mResultList: ArrayList<String>? = ArrayList()
    private var mPlacesID: ArrayList<String>? = ArrayList()
    private var mHistoryLocationList: ArrayList<String> = ArrayList()
    private lateinit var autoCompleteLocation: String

    fun getMContext(): Context {
        return mContext!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.auto_complete_item, parent, false)
        ).also {
            context = parent.context
        }
    }

    /**
     * Example: with 3 predictions and 5 history entries the count is 3, and after the predictions
     * are cleared it is 5.
     */
    override fun getItemCount(): Int = if (mResultList.isNullOrEmpty()) mHistoryLocationList.size else mResultList!!.size

    fun getItem(position: Int): String = if (mResultList.isNullOrEmpty()) mHistoryLocationList[position] else mResultList!![position]

    fun getCount(): Int = if (mResultList.isNullOrEmpty()) mHistoryLocationList.size else mResultList!!.size

    /**
     * The given list replaces the history by reference and is shown only while there are no
     * predictions.
     */
    fun notifyDataChanged(list: ArrayList<String>) {
        mHistoryLocationList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = getItem(position)

            // Example: "Main Rd, Town, IN::id1" is cut at the first ':' to "Main Rd, Town, IN",
            // then split on commas into "Main Rd", " Town" and " IN".
            val s = item.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            // mPlacesID is only logged here; a click takes the place id from the row's own
            // "::<place id>" suffix.
            Log.d("LLLLLL", "onBindViewHolder: " + mPlacesID?.getOrNull(position))
            // An entry with a comma gets a title plus a second line; otherwise only the title is
            // shown and the second line is hidden.
            if (s.size > 1) {
                val location = s[0].split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
                holder.txtAddressTitle.text = location
                // Skipping the title and its comma leaves " Town, IN", which is trimmed for
                // display.
                val secondAddress = item.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].substring(
                        location.length + 1
                    )
                holder.txtSecondAddress.visibility = View.VISIBLE
                holder.txtSecondAddress.text = secondAddress.trim { it <= ' ' }
                // For the example this gives "Main Rd Town, IN", since the comma after the title
                // is not kept.
                autoCompleteLocation = location + secondAddress
                Log.d(
                    "VVVVVVVV",
                    "onBindViewHolder: " + autoCompleteLocation.split("::")
                )
                Log.d("VVVVVVVV", "onBindViewHolder: 2$secondAddress")
            } else {
                holder.txtAddressTitle.text = s.firstOrNull() ?: ""
                holder.txtSecondAddress.text = ""
                holder.txtSecondAddress.visibility = View.GONE
                Log.d("Local Data", "onBindViewHolder: ")
            }
        } catch (e: Exception) {
            // A parsing exception is only printed, so the row keeps whatever text its views
            // already had.
            e.printStackTrace()
        }
        // The position is captured at bind time, but the item is read again at click time from
        // whichever list is current.
        holder.itemLayout.setOnClickListener {
            val item = getItem(position)
            val s = item.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
            // s has no comma left, so these further splits return s unchanged.
            val location = s.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            // drop is used here instead of substring, so text shorter than the title plus one
            // yields an empty string rather than throwing.
            val secondAddress = item.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].drop(
                    location.length + 1
                )
            autoCompleteLocation = location + secondAddress
            // substringAfterLast returns the whole string when there is no "::", so a history
            // entry without an id is passed on as the place id.
            getPlaceLatLon(autoCompleteLocation, item.substringAfterLast("::"))
            Log.d("Auto Complete:- ", "onBindViewHolder: " + holder.txtAddressTitle.text.toString().trim())
        }
    }

    /**
     * The callback runs only when the fetch succeeds; a failure produces no callback.
     */
    fun getPlaceLatLon(autoComplete: String, placeId: String) {
        // Only the coordinates of the place are fetched.
        val placeFields = Arrays.asList(Place.Field.LAT_LNG)
        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                onAutoCompleteItemClick.invoke(
                    isCurrentLocation,
                    response.place.latLng!!,
                    autoComplete
                )
                Log.d("Selected Location:- ", "getPlaceLatLon: $isCurrentLocation")
            }
    }

    /**
     * pickLoc is stored only for non-empty queries, so clearing the query keeps the earlier flag.
     */
    fun getAutocompleteData(pickLoc: Boolean, constraint: CharSequence) {
        if (constraint.length > 0) {
            isCurrentLocation = pickLoc
            val request = FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(mBounds)
                        .setCountry("IN")
                        .setSessionToken(token)
                        .setQuery(constraint.toString())
                        .build()
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse? ->
                    if (mResultList == null) {
                        // If the lists are null they are recreated; otherwise they are cleared
                        // first, so each response replaces the previous predictions.
                        mResultList = ArrayList()
                        mPlacesID = ArrayList()
                    } else {
                        mResultList!!.clear()
                        mPlacesID!!.clear()
                    }
                    for (prediction in response!!.autocompletePredictions) {
                        Log.d("TTTTTTTT", "getAutocompleteData: 2 " + prediction.placeId)
                        // Each entry is stored as "<full text>::<place id>".
                        mResultList!!.add(prediction.getFullText(null).toString() + "::" + prediction.placeId)
                        // mPlacesID stays index-aligned with mResultList because both get exactly
                        // one add per prediction.
                        mPlacesID!!.add(prediction.placeId)
                    }
                    // The list is refreshed even with zero predictions.
                    if (mResultList != null && mResultList!!.size > 0) {
                        Log.d(
                            "TTTTTTTT",
                            "getAutocompleteData: ${mResultList!![0].split("::")}"
                        )
                    }
                    // The rows are refreshed even when there are zero predictions, and in that
                    // case the count falls back to the history list.
                    notifyDataSetChanged()
                }
                .addOnFailureListener { exception: Exception ->
                    // Failures are ignored.
                    if (exception is ApiException) {
                    }
                }
        } else {
            // An empty query clears the predictions, so the count and items fall back to the
            // history list, and the rows are redrawn from it. mPlacesID is left unchanged.
            mResultList?.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * The id is simply the position, so ids change whenever the rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Caches the three views of auto_complete_item once per holder, so binding does no lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLayout: RelativeLayout
        var txtAddressTitle: TextView
        var txtSecondAddress: TextView

        init {
            txtAddressTitle = itemView.findViewById(R.id.txtAddressTitle)
            txtSecondAddress = itemView.findViewById(R.id.txtSecondAddress)
            itemLayout = itemView.findViewById(R.id.itemLayout)
        }
    }
}
