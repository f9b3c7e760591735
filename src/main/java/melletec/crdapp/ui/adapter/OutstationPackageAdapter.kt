/*
 * Lists outstation package names, one text row each, and passes the tapped name itself, not its
 * position, to the caller's callback.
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

class OutstationPackageAdapter(val packageList: List<String>,private val onItemClick: (selectedPackage: String) -> Unit) : RecyclerView.Adapter<OutstationPackageAdapter.ViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context=parent.context;
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.outstation_package_item_layout, parent, false))
    }

    override fun getItemCount()=packageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtOutstationPackageName.text=packageList.get(position)
        // The whole row layout is the tap target, and the name is read from packageList at the
        // position captured when the row was bound.
        holder.layout.setOnClickListener {
            onItemClick.invoke(packageList.get(position));
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtOutstationPackageName=itemView.findViewById(R.id.txtOutstationPackageName) as TextView
        var layout=itemView.findViewById(R.id.layout) as RelativeLayout
    }
}
