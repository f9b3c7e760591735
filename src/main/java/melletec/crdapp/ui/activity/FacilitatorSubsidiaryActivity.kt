/*
 * Shows a list of corporate subsidiaries that arrives as a JSON string and records the corporate
 * id of the row the user taps. onCreate inflates the layout and builds two view models over one
 * shared repository. It then parses the intent's list for the adapter, whose clicks call
 * onItemClick with a row position; that method reads corp_id from the same raw string. A loader
 * flag from the login view model blocks and unblocks touches while it is set.
 */
package melletec.crdapp.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityCorporateSubsidiaryBinding
import melletec.crdapp.model.jsonarray.JsonArrayModel
import melletec.crdapp.ui.adapter.CorpSubsidiaryAdapter
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.SubsidiaryViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.CorpSubsidiaryViewModelFactory
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory

import com.google.gson.Gson

import org.json.JSONArray

class FacilitatorSubsidiaryActivity : AppCompatActivity() {
    private lateinit var loginViewModel: LoginViewModel
    private var _corporateSubsidiary : ActivityCorporateSubsidiaryBinding? = null
    lateinit var subsidiaryViewModel: SubsidiaryViewModel
    private var subsidiaryList : String? = null
    private var verifyUserOTP : String? = null
    private var userEmail : String? = null
    private lateinit var corpId : String
    private var userOTP : String? = null


    /**
     * Valid only after onCreate assigns the binding; if it is read earlier, the non-null assertion
     * throws.
     */
    val corporateSubsidiary get() = _corporateSubsidiary!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _corporateSubsidiary = ActivityCorporateSubsidiaryBinding.inflate(
            layoutInflater
        )
        setContentView(corporateSubsidiary.root)

        // getRetrofit is called with the base URL before bpMylesRepository is read, and both view
        // model factories below receive that same repository.
        RetrofitHelper.getRetrofit("https://api.fleet.example/")
        val bpMylesRepository = RetrofitHelper.bpMylesRepository

        subsidiaryViewModel = ViewModelProvider(
            this,
            CorpSubsidiaryViewModelFactory(
                bpMylesRepository
            )
        )[SubsidiaryViewModel::class.java]

        loginViewModel = ViewModelProvider(
            this,
            LoginViewModelFactory(
                bpMylesRepository
            )
        )[LoginViewModel::class.java]

        subsidiaryList = intent.getStringExtra("subsidiaryList")
        userEmail = intent.getStringExtra("userEmail")
        userOTP = intent.getStringExtra("userOTP")


        Log.d("JSONARRAY:-","onCreate:- ${subsidiaryList.toString()}")

        // Gson turns the raw JSON array into the adapter's model, while the string itself is kept
        // so onItemClick can parse it again. Reading index 0 on the next line requires at least
        // one entry.
        val getArrayList = Gson().fromJson(subsidiaryList, JsonArrayModel::class.java)
        Log.d("DDDDDDDDDD", "onCreate: ${getArrayList[0].corp_name}")

        corporateSubsidiary.subsidiaryRecycler.adapter = CorpSubsidiaryAdapter(getArrayList, ::onItemClick)
        corporateSubsidiary.subsidiaryRecycler.layoutManager = LinearLayoutManager(this)

        // submit only reads the selected corporate id; corpId is assigned only in onItemClick, so
        // a tap before a row is picked does nothing.
        corporateSubsidiary.btnSubmit.setOnClickListener {
            if (::corpId.isInitialized) corpId
        }
        initViewValue()



    }

    private fun initViewValue() {
        // A true value shows the loader and blocks input; false hides it and restores input.
        loginViewModel.loader.observe(this){
            if (it){
                disableTouch()
            }else{
                enableTouch()
            }
        }

    }

    /**
     * Rows map to positions in the raw JSONArray, so the position must fall inside it. For
     * example, position 2 needs at least three objects, each with a corp_id string, or the
     * org.json getters throw.
     */
    fun onItemClick(position: Int){
        val subSidList = JSONArray(subsidiaryList)
        val parseObject = subSidList.getJSONObject(position)
        corpId = parseObject.getString("corp_id")
    }

    // enable & disable TouchListener
    private fun disableTouch(){
        corporateSubsidiary.loader.show()
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }

    private fun enableTouch(){
        corporateSubsidiary.loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


}
