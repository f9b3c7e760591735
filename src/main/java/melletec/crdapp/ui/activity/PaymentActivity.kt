/*
 * Shows a list of payment options that arrives as JSON in the launching Intent and returns the
 * chosen option's index to the caller as an activity result. onCreate decodes the list, sets up
 * the view model and the personal/corporate toggle, shows the estimated amount when one was
 * passed, and binds PaymentAdapterNew, whose callback onItemClick either starts the add-card
 * request or selects a row. Selecting goes through recyclerItemClick. For a wallet row (mode_type
 * "CC6") with a deficit above 1, it first shows a top-up dialog, and a successful top-up returns
 * through onActivityResult with request code 40, which selects the row again. PayOption, amt,
 * selected_pay and isCorporate are shared across these methods, and all of them are set from the
 * Intent in onCreate before any click can arrive.
 */
package melletec.crdapp.ui.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityChoosePaymentBinding
import melletec.crdapp.model.prebookingestimate.AvailablePaymentOption
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.adapter.PaymentAdapter
import melletec.crdapp.ui.adapter.PaymentAdapterNew
import melletec.crdapp.utils.NetworkManager
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.utils.URLConstant
import melletec.crdapp.viewmodel.PaymentViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.PaymentViewModelFactory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PaymentActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and used only by addCardClick, so it must not be touched before
     * onCreate runs.
     */
    lateinit var paymentViewModel: PaymentViewModel
    var paymentAdapter: PaymentAdapter? = null
    var alertDialog: AlertDialog? = null
    /**
     * Raw "amount" extra. Null or empty hides the estimate views, and any non-null value turns on
     * the low-balance check in recyclerItemClick.
     */
    private var amt: String? = null
    private var mProgressDialog: ProgressDialog? = null

    private var _paymentActivity: ActivityChoosePaymentBinding? = null
    /**
     * Throws until onCreate has inflated the binding, so every view access must come after that
     * point.
     */
    val paymentActivity get() = _paymentActivity!!

    /**
     * Starts from the "isCorporate" extra, is flipped by the personal and corporate layouts, and
     * is sent back in the result.
     */
    var isCorporate = false
    /**
     * Forced non-null whenever the adapter is built, so a caller that passes a non-empty list must
     * also pass "selected_payment".
     */
    private var selected_pay: String? = null
    /**
     * Kept as a mutable ArrayList so onActivityResult can replace the wallet element in place.
     */
    private var PayOption: ArrayList<AvailablePaymentOption>? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. It receives the outcome of the add-card screen launched in
     * addCardClick, and any non-OK result only shows a toast.
     */
    private val launchActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val resultIntent = result.data!!
                val dateTime = resultIntent.getStringExtra("dateTime")
            } else {
                Toast.makeText(this, "Cancelled...", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _paymentActivity = ActivityChoosePaymentBinding.inflate(layoutInflater)
        val view: View = paymentActivity.root
        setContentView(view)

        val mBaseUrl = "https://api.carrental.example/"
        // The helper is given the base URL here, before the factory below reads the repository
        // from it.
        RetrofitHelper.getRetrofit(mBaseUrl)
        paymentViewModel = ViewModelProvider(this, PaymentViewModelFactory(RetrofitHelper.bpMylesRepository)).get(
            PaymentViewModel::class.java)

        // The TypeToken keeps the generic List type, so Gson builds a list of
        // AvailablePaymentOption. A missing "PayOption" extra gives null JSON, so PayOption is
        // null and the screen closes further down.
        val listType = object : TypeToken<List<AvailablePaymentOption?>>() {}.type
        val gson = Gson()
        val json = intent.getStringExtra("PayOption")
        PayOption = gson.fromJson(json, listType)
        isCorporate = intent.getBooleanExtra("isCorporate", false)
        // getOrNull keeps this log from throwing on an empty list.
        Log.d("PaymentOption:- ", "onCreate: " + PayOption?.getOrNull(0)?.mode_sub_label.toString())

        initProgressDialog()

        if (isCorporate) {
            paymentActivity.corporateLayout.setBackgroundResource(R.drawable.background_yellow_square_border)
            paymentActivity.personalLayout.setBackgroundResource(R.drawable.background_gray_square_border)
        } else {
            paymentActivity.personalLayout.setBackgroundResource(R.drawable.background_yellow_square_border)
            paymentActivity.corporateLayout.setBackgroundResource(R.drawable.background_gray_square_border)
        }

        init()
        amt = intent.getStringExtra("amount")
        selected_pay = intent.getStringExtra("selected_payment")
        // Three outcomes: "250" shows "₹250" with its card, while "" or an absent extra hides the
        // label (INVISIBLE keeps its space) and removes the amount and card (GONE).
        amt?.let {
            if (it.isNotEmpty()) {
                paymentActivity.estimatedAmtLabel.visibility = View.VISIBLE
                paymentActivity.mBillAmt.visibility = View.VISIBLE
                paymentActivity.mBillAmt.text = "₹$amt"
                paymentActivity.cardviewEstimate.visibility = View.VISIBLE
            } else {
                paymentActivity.estimatedAmtLabel.visibility = View.INVISIBLE
                paymentActivity.mBillAmt.visibility = View.GONE
                paymentActivity.cardviewEstimate.visibility = View.GONE
            }
        } ?: run {
            paymentActivity.estimatedAmtLabel.visibility = View.INVISIBLE
            paymentActivity.mBillAmt.visibility = View.GONE
            paymentActivity.cardviewEstimate.visibility = View.GONE
        }

        // A null or empty list closes the screen without setResult, so the caller sees the default
        // RESULT_CANCELED. onCreate still goes on to initEvent after this.
        if (PayOption != null) {
            if (PayOption!!.size > 0) {
                paymentActivity.paymentList.adapter =
                    PaymentAdapterNew(PayOption!!, selected_pay!!,::onItemClick)
                paymentActivity.paymentList.layoutManager = LinearLayoutManager(this)
            } else {
                onBackPressed()
            }
        } else {
            onBackPressed()
        }
        initEvent()
    }

    /**
     * Passed to the adapter as a function reference. A true status means the add-card action, and
     * false means the row at position was picked.
     */
    fun onItemClick(status: Boolean, position:Int) {
        Log.d("ItemCheck", "onItemClick: "+status)
        if (status) {
            addCardClick()
        } else {
            recyclerItemClick(position)
        }
    }


    /**
     * The balance gate applies only when an amount was passed, and it triggers only above 1. For
     * example, a deficit of 150 opens the dialog prefilled with 150 and returns with no result,
     * while a deficit of 1 is selected directly.
     */
    private fun recyclerItemClick(position: Int) {
        if (amt != null) {
            if (PayOption!![position].mode_type == "CC6" && PayOption!![position].mode_deficit_amount > 1) {
                ShowPaytmLowBalanceAlert(
                    PayOption!![position].mode_deficit_amount,
                    PayOption!![position].mode_id
                )
                return
            }
        }
        // The list is rebuilt from the current PayOption, so it reflects any element replaced by
        // onActivityResult.
        paymentActivity.paymentList.adapter = PaymentAdapterNew(PayOption!!, selected_pay!!,::onItemClick)
        paymentActivity.paymentList.layoutManager = LinearLayoutManager(this)
        val gson = Gson()
        val PayOption_new = PayOption!![position]
        val listString = gson.toJson(PayOption)
        // The result is delivered 200 ms later. It carries the index into PayOption in the order
        // the caller sent it, paymentStatus true, and the current isCorporate.
        Handler().postDelayed({
            val intent = Intent()
            intent.putExtra("selected_payment_index", position) // Pass the position value
            intent.putExtra("paymentStatus", true)
            intent.putExtra("isCorporate", isCorporate)

            setResult(RESULT_OK, intent)

            getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            finish()
        }, 200)
    }

    /**
     * The add-card row follows the "canAddCard" extra. The local isCorporate shadows the field and
     * comes from the stored user type, not the Intent, and it picks which saved-wallet flag of the
     * profile controls the wallet row.
     */
    private fun init() {
        if (intent.getBooleanExtra("canAddCard", false)) {
            paymentActivity.addCardHolder.visibility = View.VISIBLE
        } else {
            paymentActivity.addCardHolder.visibility = View.GONE
        }
        val isCorporate = SharedPreference.getInstance(this).userType
        val user = SharedPreference.getInstance(this).userProfile
        if (isCorporate) {
            if (user.corp_save_paytm) {
                paymentActivity.addPaytmHolder.visibility = View.VISIBLE
            } else {
                paymentActivity.addPaytmHolder.visibility = View.GONE
            }
        } else {
            if (user.user_save_paytm) {
                paymentActivity.addPaytmHolder.visibility = View.VISIBLE
            } else {
                paymentActivity.addPaytmHolder.visibility = View.GONE
            }
        }
    }

    /**
     * The dialog is not cancellable, so the user cannot dismiss it while the add-card request
     * runs. addCardClick shows it and DissmisLoader hides it.
     */
    private fun initProgressDialog() {
        mProgressDialog = ProgressDialog(this)
        mProgressDialog!!.setMessage(getString(R.string.please_wait))
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.cancel()
    }

    /**
     * The null and isShowing checks let every result branch call this whether or not the dialog is
     * up. Any exception from dismiss is ignored.
     */
    private fun DissmisLoader() {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun initEvent() {
        paymentActivity.ivBack.setOnClickListener {
            // Closing here sets no result, so the caller gets RESULT_CANCELED.
            finish()
        }
        paymentActivity.mAddCard.setOnClickListener {
            addCardClick()
        }

        paymentActivity.addPaytm.setOnClickListener {
            Log.d("TTTTTTTT", "initEvent: ")
            startActivity(Intent(this, PayTMLogin::class.java))
        }

        // Switching from corporate to personal immediately selects row 0 and ends the screen.
        // Tapping personal while already personal only repaints the borders.
        paymentActivity.personalLayout.setOnClickListener {
            paymentActivity.personalLayout.setBackgroundResource(R.drawable.background_yellow_square_border)
            paymentActivity.corporateLayout.setBackgroundResource(R.drawable.background_gray_square_border)
            if (isCorporate) {
                isCorporate = false
                recyclerItemClick(0)
            }
        }
        // A user needs either stored flag to switch to corporate. Each accepted tap, even when
        // already corporate, selects row 0 and ends the screen.
        paymentActivity.corporateLayout.setOnClickListener {
            val isUserIsCorporate =
                SharedPreference.getInstance(this@PaymentActivity).isUserLoggedHasCorporate
            val isUserIsFacilitator =
                SharedPreference.getInstance(this@PaymentActivity).isUserIsFacilitator

            if (isUserIsCorporate || isUserIsFacilitator) {
                paymentActivity.corporateLayout.setBackgroundResource(R.drawable.background_yellow_square_border)
                paymentActivity.personalLayout.setBackgroundResource(R.drawable.background_gray_square_border)
                isCorporate = true
                recyclerItemClick(0)
            } else {
                notACorporateUserPopup()
            }
        }
    }

    /**
     * The inflated view has no parent, and its cross icon dismisses the dialog that show()
     * returned.
     */
    private fun notACorporateUserPopup() {
        val mBuilder = AlertDialog.Builder(this@PaymentActivity)
        val mView: View =
            LayoutInflater.from(this@PaymentActivity)
                .inflate(R.layout.not_a_corporate_user_layout, null)
        mBuilder.setView(mView)
        val mAlertDialog = mBuilder.show()
        val ivCrossIcon = mView.findViewById<ImageView>(R.id.ivCrossIcon)
        ivCrossIcon.setOnClickListener { v: View? -> mAlertDialog.dismiss() }
    }


    /**
     * The request is sent before observing. The hasObservers guard keeps a single observer tied to
     * this activity's lifecycle, so repeated taps reuse it instead of stacking handlers, and each
     * later emission runs the same branches.
     */
    private fun addCardClick() {
        if (NetworkManager(this@PaymentActivity).isInternetConnected) {
            val authToken = SharedPreference.getInstance(this).authToken
            paymentViewModel.addPaymentCardReq(authToken)
            mProgressDialog!!.show()
            if (!paymentViewModel.addPaymentCard.hasObservers()) paymentViewModel.addPaymentCard.observe(this, Observer {
                // Only a Success with a non-null response_object and status "SUCCESS" opens the
                // add-card screen with the three server URLs. A Success with any other status
                // shows a toast, and a null object is only logged.
                if(it is NetworkResult.Success){
                    DissmisLoader()
                    if(it.data?.response_object != null){
                        if(it.data?.meta_data!!.status =="SUCCESS"){
                            val intent = Intent(this@PaymentActivity, AddPaymentCardActivity::class.java)
                            intent.putExtra("paymentBody", it.data!!.response_object.redirectUrl)
                            intent.putExtra("success_url", it.data!!.response_object.successUrl)
                            intent.putExtra("failure_url", it.data!!.response_object.failureUrl)
                            launchActivityForResult.launch(intent)
                        }else{
                            Toast.makeText(this@PaymentActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }
                        Log.d("PaymentDemo", "onCreate: ${it.data?.meta_data?.status}")
                    }else{
                        Log.d("PaymentDemo", "onCreate: ${it.data?.meta_data?.status}")
                    }
                } else if(it is NetworkResult.Error){
                    DissmisLoader()
                    Toast.makeText(this@PaymentActivity, "Server error", Toast.LENGTH_SHORT).show()
                    Log.d("PaymentDemo", "Unable to find result")
                } else {
                    DissmisLoader()
                    Toast.makeText(this@PaymentActivity, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            })
        } else {
            Toast.makeText(
                this@PaymentActivity,
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The dialog is not cancellable, so only Cancel or a completed Add Funds closes it. The field
     * is prefilled with the deficit, and the user may raise it.
     */
    private fun ShowPaytmLowBalanceAlert(differenceamount: Int, modeId: String) {
        val dialogBuilder = AlertDialog.Builder(this@PaymentActivity)
        dialogBuilder.setCancelable(false)
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.custom_alert_dialog_paytm_low_balance, null)
        dialogBuilder.setView(dialogView)
        val enter_amount = dialogView.findViewById<EditText>(R.id.amount)
        enter_amount.setText("" + differenceamount)
        val add_funds = dialogView.findViewById<TextView>(R.id.add_funds)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)
        cancel.setOnClickListener {
            alertDialog!!.dismiss()
        }
        add_funds.setOnClickListener(View.OnClickListener {
            val str = enter_amount.text.toString()

            // Trim leading and trailing whitespace
            val sequence: CharSequence = str
            val length = sequence.length
            var startIndex = 0
            var endIndex = length - 1
            var isStartIndexFound = false

            while (startIndex <= endIndex) {
                val startChar = if (!isStartIndexFound) sequence[startIndex] else sequence[endIndex]
                val isWhiteSpace = startChar <= ' '

                if (!isStartIndexFound) {
                    if (!isWhiteSpace) {
                        isStartIndexFound = true
                    } else {
                        startIndex += 1
                    }
                } else {
                    if (!isWhiteSpace) {
                        break
                    }
                    endIndex -= 1
                }
            }

            val trimmedStr = sequence.subSequence(startIndex, endIndex + 1).toString()

            try {
                // The comparison truncates after parsing. "149.9" becomes 149, which is below a
                // deficit of 150 and is rejected, while "150.5" becomes 150 and passes, and the
                // untruncated "150.5" is what gets sent.
                if (differenceamount > trimmedStr.toDouble().toInt()) {
                    Toast.makeText(
                        this@PaymentActivity,
                        "Entered amount is less than reqiured",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnClickListener
                }
            } catch (e: Exception) {
                Toast.makeText(this@PaymentActivity, "Incorrect Amount format", Toast.LENGTH_SHORT)
                    .show()
                return@OnClickListener
            }
            val intent = Intent(this@PaymentActivity, AddPaymentCardActivity::class.java)
            // Both rechargeAmount and bookingAmount take the trimmed value checked above.
            intent.putExtra(
                "paymentBody", URLConstant.server("https://api.carrental.example/booking/paytm/wallet/addmoney?userAuthToken="
                        + SharedPreference.getInstance(this@PaymentActivity).authToken
                        + "&paymentOptionId=" + modeId
                        + "&rechargeAmount=" + trimmedStr
                        + "&bookingAmount=" + trimmedStr)
            )
            intent.putExtra("success_url", URLConstant.server("https://api.carrental.example/paytm-txn-success"))
            intent.putExtra("failure_url", URLConstant.server("https://api.carrental.example/paytm-txn-failed"))
            // Request code 40 is what onActivityResult matches to recognise a wallet top-up.
            startActivityForResult(intent, 40)
            alertDialog!!.dismiss()
        })
        // The click listeners read alertDialog only when tapped, by which time this assignment has
        // run. The show listener sizes the window after layout, making it 100 px narrower than its
        // decor view.
        alertDialog = dialogBuilder.create()
        alertDialog!!.setOnShowListener { _ ->
            alertDialog!!.window!!
                .setLayout(alertDialog!!.window!!.decorView.width - 100, alertDialog!!.window!!.decorView.height)
        }
        alertDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A wallet top-up (request 40) that succeeds covers the deficit, so the Paytm row is then
        // chosen as any other row is. A failed top-up has already shown its message.
        if (requestCode == 40 && resultCode == RESULT_OK) {
            // indexOfFirst takes the first "CC6" row. Zeroing its deficit makes recyclerItemClick
            // skip the low-balance dialog and return the result.
            val position = PayOption!!.indexOfFirst { it.mode_type == "CC6" }
            PayOption!![position] = PayOption!![position].copy(mode_deficit_amount = 0)
            recyclerItemClick(position)
        }
    }

    /**
     * The toolbar home button takes the same path as the system back press, which closes the
     * screen without a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
