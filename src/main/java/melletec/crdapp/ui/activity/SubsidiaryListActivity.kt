/*
 * Shows corporate guest users passed in as JSON and lets the user pick one, either from that list
 * or from a server search, and returns the chosen ID and name to the caller as an activity result.
 * onCreate sets up Retrofit and the view model, attaches the search text watcher and the LiveData
 * observer, then decodes the intent extra and fills the main recycler. Typing more than two
 * characters asks the view model to search. Results come back through the observer, which shows
 * them in a second recycler. Both item callbacks put the same two extras and finish with
 * RESULT_OK.
 */
package melletec.crdapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.ActivityGuestSubsidiaryListBinding
import melletec.crdapp.model.prebookingdetails.CorporateUser
import melletec.crdapp.model.prebookingdetails.Subsidiary
import melletec.crdapp.model.serchguestmodel.ResponseObject
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.adapter.GuestSubsidiaryListAdapter
import melletec.crdapp.ui.adapter.SearchGuestSubsidiaryListAdapter
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.SearchGuestViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.SearchGuestViewModelFactory

class SubsidiaryListActivity : AppCompatActivity() {
    private var _subsidiaryBinding: ActivityGuestSubsidiaryListBinding? = null
    /**
     * Non-null view of the backing binding. It can only be used after onCreate has inflated it.
     */
    val subsidiaryBinding get() = _subsidiaryBinding!!
    private var mSubsidiaryArrayList = ArrayList<Subsidiary>()
    /**
     * Starts empty and is replaced only when the guestUserList extra decodes to a non-null list.
     * Gson returns null for a null string, so a missing extra leaves the recycler empty.
     */
    private var mGuestUserArrayList = ArrayList<CorporateUser>()
    private var authToken: String? = null
    lateinit var searchGuestViewModel: SearchGuestViewModel
    lateinit var searchGuestList: ArrayList<ResponseObject>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _subsidiaryBinding = ActivityGuestSubsidiaryListBinding.inflate(layoutInflater)
        val view = subsidiaryBinding.root
        setContentView(view)
        // Called before bpMylesRepository is read from the same helper.
        RetrofitHelper.getRetrofit("https://api.rental.example/")
        val mylesRepository: CorBookingRepository = RetrofitHelper.bpMylesRepository
        // ViewModelProvider returns the same view model across configuration changes, so a search
        // in progress survives a rotation.
        searchGuestViewModel =
            ViewModelProvider(this, SearchGuestViewModelFactory(mylesRepository)).get(
                SearchGuestViewModel::class.java
            )
        // Both calls use searchGuestViewModel, so they must come after it is assigned.
        initTextChangeListner()
        initSearchObserver()
        val listData = intent.getStringExtra("guestUserList")
        // The anonymous TypeToken subclass keeps the generic type ArrayList<CorporateUser> at
        // runtime, so Gson builds CorporateUser elements.
        val object1 = object : TypeToken<ArrayList<CorporateUser>>() {}.type
        val corProDetailsListB: ArrayList<CorporateUser>? =
            GsonBuilder().create().fromJson(listData, object1)
        if (corProDetailsListB != null) {
            mGuestUserArrayList = corProDetailsListB
        }
        initRecycler()
        initEvents()
    }


    private fun initRecycler() {
        // The adapter receives a reference to onItemClick as its click callback.
        subsidiaryBinding.subsidiaryRecycler.adapter =
            GuestSubsidiaryListAdapter(
                mGuestUserArrayList,
                ::onItemClick
            )

        subsidiaryBinding.subsidiaryRecycler.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
    }

    private fun initEvents() {
        subsidiaryBinding.ivBack.setOnClickListener {
            finish()
        }
        subsidiaryBinding.userCircleLayout.setOnClickListener {
            startActivity(Intent(this,AddSubsidiaryGuestActivity::class.java))
        }
    }

     /**
      * Passes the selected guest's ID and name back to the starting activity through setResult,
      * then closes this screen.
      */
     fun onItemClick(corporateID: String,corporateGuestName:String) {
        if (corporateID!=null) {
            val intent = Intent()
            intent.putExtra("corporateID", corporateID)
            intent.putExtra("corporateGuestName", corporateGuestName)
            setResult(RESULT_OK, intent)
            finish()
        }

    }
    // below process work with the search guest fuctionality

    private fun initTextChangeListner() {

        // The token is read once, here, and reused for every search request the watcher sends.
        authToken = SharedPreference.getInstance(this).authToken
        subsidiaryBinding.etSearchGuest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
                // Searches start from three characters. For "ab" (length 2) the search list is
                // hidden. For "abc" getMobileLogin is called with the token and text, and each
                // further edit at that length sends another request.
                if (s!!.length > 2) {
                    searchGuestViewModel.getMobileLogin(authToken!!, s.toString())
                } else {
                    subsidiaryBinding.searchGuestRecycler.visibility = View.GONE
                    Log.d("TTTTTT", "beforeTextChanged:  Do nothing..")
                }
            }

        })
    }

    private fun initSearchObserver() {
        // Tied to this activity's lifecycle, so results are delivered only while it is active, and
        // the observer is removed on destroy.
        searchGuestViewModel.searchGuestList.observe(this, Observer { result ->

            when (result) {
                is NetworkResult.Success -> {
                    // A Success result is shown only when meta_data.status equals "SUCCESS". Any
                    // other status shows the API error toast.
                    if (result.data?.meta_data!!.status == "SUCCESS") {
                        if (result.data?.response_object != null) {
                            searchGuestList = ArrayList()
                            // Each successful response replaces the list and builds a new adapter,
                            // so earlier results are discarded rather than merged.
                            searchGuestList = result!!.data?.response_object!!
                            subsidiaryBinding.searchGuestRecycler.visibility = View.VISIBLE
                            subsidiaryBinding.searchGuestRecycler.adapter =
                                SearchGuestSubsidiaryListAdapter(searchGuestList, ::onItemClick3)
                            subsidiaryBinding.searchGuestRecycler.layoutManager =
                                LinearLayoutManager(this)
                            Log.d(
                                "TATATATA",
                                "initPreBookingDetails: ${
                                    result.data?.response_object?.firstOrNull()?.corp_fname
                                }"
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "No data coming from server end ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(this, "An API error failure ", Toast.LENGTH_SHORT).show()

                    }

                }

                is NetworkResult.Error -> {
                    Toast.makeText(this, "Server error", Toast.LENGTH_SHORT).show()

                }

                else -> {
                    Toast.makeText(this, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }
        })
    }

    /**
     * Row callback for the search results. It returns the same extras as onItemClick and then logs
     * the chosen ID.
     */
    fun onItemClick3(corporateID: String,corporateGuestName:String) {
        if (corporateID!=null) {
            val intent = Intent()
            intent.putExtra("corporateID", corporateID)
            intent.putExtra("corporateGuestName", corporateGuestName)
            setResult(RESULT_OK, intent)
            finish()
        }

        Log.d("TTTTTTTTTT", "onItemClick: $corporateID")
    }

}
