/*
 * Takes two JSON strings from the launching intent, billing fields and subsidiaries, where either
 * may be the literal "Not Available". Billing fields are parsed into a mutable list and shown
 * through BillingAdapter, whose click callback writes edited items back into the list by position.
 * A subsidiary is picked in a dialog, and its adapter callback records the id and closes the
 * dialog. The add button checks a status flag set by the billing callback. If submission is
 * allowed, it returns the list as JSON together with the chosen subsidiary id under RESULT_OK.
 */
package melletec.crdapp.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melletec.crdapp.R
import melletec.crdapp.databinding.ActivityAddBillingLayoutBinding
import melletec.crdapp.model.prebookingdetails.BookingBillingField
import melletec.crdapp.model.prebookingdetails.Subsidiary
import melletec.crdapp.ui.adapter.BillingAdapter
import melletec.crdapp.ui.adapter.BillingSubsidiaryListAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class AddBillingActivity : AppCompatActivity() {
    private lateinit var billingArrayList : MutableList<BookingBillingField>
    private var _addBillingActivity :  ActivityAddBillingLayoutBinding? = null
    var mBookingBillingFields : String? = null
    lateinit var mAlertDialog: AlertDialog
    private var mBookingFeilds: ArrayList<BookingBillingField>? = null
    private var subsidiaries: List<Subsidiary>? = null
    /**
     * Stays 0 unless a subsidiary is picked in the popup, even when the first name is shown by
     * default.
     */
    private var subsidiaryID :  Int = 0
    val addBillingActivity get() = _addBillingActivity!!
    var booking_subsidiaries : String? = null
    /**
     * Holds the most recent flag from the billing adapter. True blocks submission.
     */
    var status: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _addBillingActivity =
            ActivityAddBillingLayoutBinding.inflate(layoutInflater)
        setContentView(addBillingActivity.root)
        mBookingBillingFields = intent.getStringExtra("booking_billing_fields")
        booking_subsidiaries = intent.getStringExtra("booking_subsidiaries")
        // The string comparison is plain equality, so only the exact text "Not Available" skips
        // parsing.
        if (mBookingBillingFields.equals("Not Available")) {
            this.addBillingActivity.subsidiaryLayout.visibility = View.GONE
            Log.d("DDDDDDDDDD", "onCreate: billing not available")
        }else{
            val gson = GsonBuilder().create()
            // Gson parses a JSON array into a typed array. It is copied into a mutable list so
            // onItemClick can replace entries.
            billingArrayList = gson.fromJson(mBookingBillingFields, Array<BookingBillingField>::class.java).toMutableList()
            addBillingActivity.billingItemRecycler.adapter = BillingAdapter(billingArrayList){bookingFieldItem, pos, flag -> onItemClick(bookingFieldItem, pos, flag)}
            addBillingActivity.billingItemRecycler.layoutManager = LinearLayoutManager(this)
        }
        if (booking_subsidiaries.equals("Not Available")) {
            this.addBillingActivity.editTextLayout.visibility = View.GONE
            Log.d("DDDDDDDDDD", "onCreate: subsidiary not available")
        }else{
            this.addBillingActivity.editTextLayout.visibility = View.VISIBLE
            val gson = GsonBuilder().create()
            subsidiaries = gson.fromJson(booking_subsidiaries, Array<Subsidiary>::class.java).toList()
            // For a non-empty list, the first subsidiary's name is shown as the default label, but
            // subsidiaryID is left unchanged.
            if(subsidiaries!!.size > 0){
            addBillingActivity.subsidiaryLayout.visibility = View.VISIBLE
                Log.d("DDDDDDDDDD", "onCreate: testing ${subsidiaries!![0].sub_name} ${subsidiaries!!.size}")
            addBillingActivity.txtSubsidiary.setText(subsidiaries!![0].sub_name)
        }
    }
        initEvents()
    }

    /**
     * Removing at pos and then inserting at pos replaces one entry while keeping the list's size
     * and order. In the loop, both branches assign the incoming flag, so afterwards this.status
     * equals status.
     */
    internal fun onItemClick(bookingFieldItem: BookingBillingField, pos: Int, status: Boolean) {
        billingArrayList.removeAt(pos)
        billingArrayList.add(pos,bookingFieldItem)
        Log.d("TTTTTTTTTT", "onItemClick: $bookingFieldItem")
        for (item in billingArrayList) {
            this.status = if (item.field_value == null || item.field_value.equals("")) {
                status
            } else {
                status
            }
        }

    }

    /**
     * mAlertDialog is assigned only in billingSubsidiaryPopup, so a dismissing call (status true)
     * relies on that popup having been opened first.
     */
    internal fun onItemClick2(subsidiaryID: Int, subName : String, status : Boolean){
                this.subsidiaryID = subsidiaryID
                this.addBillingActivity.txtSubsidiary.setText(subName)
        Log.d("TTTTTTTTTT", "onItemClick: $subsidiaryID")
        if (status){
            mAlertDialog.dismiss()
        }
    }
    private fun initEvents(){
        addBillingActivity.ivBack.setOnClickListener {
            finish()
        }
        addBillingActivity.subsidiaryLayout.setOnClickListener {
            // subsidiaries stays null when the extra was "Not Available", which leads to the toast
            // instead of the dialog.
            subsidiaries?.let { it1 -> billingSubsidiaryPopup(it1) }?: run{
                Toast.makeText(this, "Subsidiary list not available", Toast.LENGTH_SHORT).show()
            }
        }
        addBillingActivity.btnAddBilling.setOnClickListener {

            if(status){
                Toast.makeText(this, "Billing fields are required", Toast.LENGTH_SHORT).show()
            }else{
                // The list is serialized with every edit applied through onItemClick, in its
                // original order.
                val json = Gson().toJson(billingArrayList)
                val resultIntent = Intent()
                resultIntent.putExtra("subsidiaryID", subsidiaryID)
                resultIntent.putExtra("billingFields", json)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

        }
    }
    private fun billingSubsidiaryPopup(mSubsidiaries : List<Subsidiary>){
        val popupDilogView =
            LayoutInflater.from(this).inflate(R.layout.billing_subsidiary_item_popup, null)
        // show() builds and displays the dialog in one step. Each opening replaces the stored
        // reference, so onItemClick2 closes the most recently opened dialog.
        val alertDialog = AlertDialog.Builder(this).setView(popupDilogView).show()
        mAlertDialog = alertDialog
        val recyclerView = popupDilogView.findViewById<RecyclerView>(R.id.billingSubsidiaryRecycler)
       val adapterDetail =
           BillingSubsidiaryListAdapter(mSubsidiaries) { subsidiaryID, subsidiaryName,status -> onItemClick2(subsidiaryID, subsidiaryName,status) }
        recyclerView.adapter = adapterDetail
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

}
