/*
 * Shows a scrollable list of corporate users, one row each with name, email and phone, and reports
 * taps back through the onItemClick callback. RecyclerView creates row views in onCreateViewHolder
 * and fills them in onBindViewHolder, both reading from the list passed in.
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
import melletec.crdapp.model.prebookingdetails.CorporateUser

class GuestSubsidiaryListAdapter (val guestSubsidiaryList: ArrayList<CorporateUser>,private val onItemClick: (String,String) -> Unit) : RecyclerView.Adapter<GuestSubsidiaryListAdapter.ViewHolder>() {
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.subsidiary_guest_list_item, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    /**
     * Reads the list size live, so whoever changes guestSubsidiaryList must notify the adapter for
     * the rows to update.
     */
    override fun getItemCount(): Int {
        return guestSubsidiaryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtCompanyName.text = guestSubsidiaryList[position].corp_fname
        holder.txtSubsidiaryEmail.text = guestSubsidiaryList[position].corp_email
        holder.txtSubsidiaryMobile.text = guestSubsidiaryList[position].corp_phone
        // A new listener is set on every bind, so a reused row reports the entry it currently
        // shows.
        holder.itemLayout.setOnClickListener {
            // The callback receives the id first and the first name second.
            onItemClick(guestSubsidiaryList[position].corp_id,guestSubsidiaryList[position].corp_fname)
        }
    }

    /**
     * Finds each child view once per holder, so later binds only set text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCompanyName: TextView = itemView.findViewById(R.id.txtCompanyName)
        var txtSubsidiaryEmail: TextView = itemView.findViewById(R.id.txtSubsidiaryEmail)
        var txtSubsidiaryMobile: TextView = itemView.findViewById(R.id.txtSubsidiaryMobile)
        var itemLayout: RelativeLayout = itemView.findViewById(R.id.itemLayout)
    }
}
