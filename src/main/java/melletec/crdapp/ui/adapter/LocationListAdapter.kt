/*
 * Shows subsidiary records from a JsonArrayModel as rows with a name, a city and a radio button,
 * and reports the tapped row's position to the caller. Alongside this, getAutocompleteData asks
 * the Places client for predictions limited to India and biased toward the given bounds, using one
 * session token made at construction. Each successful response rebuilds mResultList as
 * "fullText::placeId" strings and asks the RecyclerView to rebind. The row count and texts come
 * only from jsonArray, never from mResultList.
 */
package melletec.crdapp.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import melletec.crdapp.R
import melletec.crdapp.model.jsonarray.JsonArrayModel

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.ArrayList

class LocationListAdapter(val jsonArray: JsonArrayModel, val bounds: LatLngBounds, placesClients: PlacesClient, private val onItemClick: (position: Int) -> Unit) : RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {
    private var context: Context? = null;
    /**
     * The bounds are converted once, and setLocationBias treats them as a preference, so
     * predictions outside them can still be returned.
     */
    private var mBounds = RectangularBounds.newInstance(bounds);
    private lateinit var token: AutocompleteSessionToken;
    private var placesClient: PlacesClient? = placesClients;
    /**
     * Stays null until the first successful response, after which the same list is cleared and
     * refilled instead of being replaced.
     */
    private var mResultList: ArrayList<String>? = null;

    init {
        // Assigned during construction, so the lateinit token is always set before any request,
        // and every request from this adapter shares the same session.
        token = AutocompleteSessionToken.newInstance();
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationListAdapter.ViewHolder {
        // Keeps the parent's context, overwritten on each row inflation.
        context = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.subsidiary_item_layout, parent, false))
    }

    override fun getItemCount() = jsonArray.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtSubsidiaryName.text = jsonArray.get(position).corp_name;
        holder.txtSubsidiaryAddress.text = jsonArray.get(position).corp_cityName;
        // The lambda captures the position from bind time, so it stays correct only until rows
        // move without being rebound.
        holder.rbSubsidiary.setOnClickListener {
            onItemClick.invoke(position)
        }
    }

    fun getAutocompleteData(constraint: CharSequence) {

        // An empty query sends no request and only clears any previous results.
        if (constraint.isNotEmpty()) {
            val request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(mBounds)
                    .setCountries("IN")
                    .setSessionToken(token)
                    .setQuery(constraint.toString())
                    .build()

            // The local handlers below are declared but never invoked, so these listeners do nothing.
            placesClient?.findAutocompletePredictions(request)
                    ?.addOnSuccessListener { response ->
                        fun onSuccess(response: FindAutocompletePredictionsResponse) {
                            if (mResultList == null) {
                                mResultList = ArrayList()
                            } else {
                                mResultList!!.clear()
                            }

                            for (prediction in response.autocompletePredictions) {
                                mResultList!!.add(prediction.getFullText(null).toString() + "::" + prediction.placeId)
                            }

                            if (mResultList != null) {
                                if (mResultList!!.size > 0) {
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    ?.addOnFailureListener { exception ->
                        fun onFailure(e: Exception) {
                            if (e is ApiException) {
                            }
                        }
                    }

            // Each success empties the list and refills it, so it holds only the newest response's
            // predictions.
            placesClient!!.findAutocompletePredictions(request)
                    .addOnSuccessListener(OnSuccessListener<FindAutocompletePredictionsResponse> { response ->

                        if (mResultList == null) {
                            mResultList = ArrayList()
                        } else {
                            mResultList!!.clear()
                        }

                        for (prediction in response!!.autocompletePredictions) {
                            // getFullText(null) gives plain text with no style spans; a prediction
                            // with full text T and place id P is stored as "T::P".
                            mResultList!!.add(prediction.getFullText(null).toString() + "::" + prediction.placeId)
                        }

                        if(mResultList!=null)
                        {
                            // A response with no predictions leaves the list cleared but skips
                            // notifyDataSetChanged.
                            if(mResultList!!.size>0)
                            {
                                notifyDataSetChanged()
                            }
                        }
                    })

                    .addOnFailureListener { exception ->
                        if (exception is ApiException) {
                            val apiException = exception
                            // Only ApiException failures are logged; any other exception type
                            // passes through this listener with no effect.
                            Log.d("Data ", "getAutocompleteData: Failled")
                        }
                    }
        } else {
            // Clearing here does not call notifyDataSetChanged.
            if (mResultList != null) {
                mResultList?.clear()
            }
        }
    }

    /**
     * Looks up the row views once for each inflated row; the casts throw if subsidiary_item_layout
     * lacks any of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rbSubsidiary=itemView.findViewById(R.id.rbSubsidiary) as RadioButton
        var txtSubsidiaryName=itemView.findViewById(R.id.txtSubsidiaryName) as TextView
        var txtSubsidiaryAddress=itemView.findViewById(R.id.txtSubsidiaryAddress) as TextView
        var layout=itemView.findViewById(R.id.layout) as RelativeLayout
    }
}
