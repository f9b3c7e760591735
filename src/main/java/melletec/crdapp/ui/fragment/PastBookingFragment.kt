/*
 * Lists the user's finished and cancelled rides. onCreateView builds the view model around
 * RetrofitHelper's repository, reads the auth token and starts observing, and each onResume
 * requests a page using limit and currentPage. The observer keeps only finished or cancelled
 * bookings, waits two seconds, then installs a new PastBookingListAdapter. While loading, the
 * loader LiveData shows a progress view and blocks touches on the window. Tapping an item either
 * reopens the ride planner to book again or opens that booking's details.
 */
package melletec.crdapp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.FragmentPastBookingLayoutBinding
import melletec.crdapp.model.upcomingpastridemodel.ResponseObject
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.BookingDetailsActivity2
import melletec.crdapp.ui.activity.PlanYourRidesActivity
import melletec.crdapp.ui.adapter.PastBookingListAdapter
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.MyRidesViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.MyRidesViewModelFactory
import com.evberex.pagination.kotlin.utils.PaginationScrollListener

class PastBookingFragment : Fragment() {
    private var _fragmentPastBooking:FragmentPastBookingLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    val fragmentPastBooking get() = _fragmentPastBooking!!

    private lateinit var mAuthToken: String
    private lateinit var myRidesViewModel: MyRidesViewModel

    /**
     * currentPage starts here, and each loadMoreItems call adds one to it.
     */
    private var pageStart = 0
    private var isLoading = false

    /**
     * Read by the scroll listener; this class never assigns either of them again.
     */
    var isLastPage = false
    var totalPages: Int = 10

    var currentPage: Int = pageStart
    /**
     * Number of bookings asked for per request.
     */
    private var limit: Int = 100
    /**
     * Assigned only when a non-empty success arrives, and read by the delayed runnable two seconds
     * later.
     */
    lateinit var pastBookingList: ArrayList<ResponseObject>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentPastBooking = FragmentPastBookingLayoutBinding.inflate(inflater, container, false)
        RetrofitHelper.getRetrofit("https://rides-api.example/")
        // Scoped to this fragment, so a new view created later gets the same view model and its
        // LiveData.
        myRidesViewModel = ViewModelProvider(
            this,
            MyRidesViewModelFactory(RetrofitHelper.bpMylesRepository)
        ).get(
            MyRidesViewModel::class.java
        )

        mAuthToken = SharedPreference.getInstance(activity).authToken
        observerDataRequest()

        // Observed with viewLifecycleOwner, so these callbacks stop once the view is destroyed.
        myRidesViewModel.loader.observe(viewLifecycleOwner) { showLoading -> if (showLoading) disableTouch() else enableTouch() }
        return fragmentPastBooking.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _fragmentPastBooking = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen requests the list again with the
        // current page.
        loadFirstPage()
    }

    private fun loadFirstPage() {
        myRidesViewModel.getPastBookingList(mAuthToken, limit, currentPage)
    }

    private fun disableTouch() {
        fragmentPastBooking.loader.show()
        // This flag applies to the whole activity window, so every fragment in it stops taking
        // touches, not just this list.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        // Uses safe calls because the delayed runnable can call this after onDestroyView has
        // cleared the binding.
        _fragmentPastBooking?.loader?.hide()
        activity?.window
            ?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun observerDataRequest() {
        myRidesViewModel.pastBookingList.observe(
            viewLifecycleOwner, Observer { response ->
                when (response) {
                    is NetworkResult.Success -> if (response.data?.meta_data!!.status == "SUCCESS") {
                        if (response.data?.response_object!!.size > 0) {

                            disableTouch()
                            // A new list on each response, so rows from earlier responses are
                            // dropped. For example, 5 bookings with 2 TRIP_COMPLETE and 1
                            // CANCELLED give 3 rows.
                            pastBookingList = ArrayList()
                            for (booking in response.data!!.response_object!!) {
                                Log.d("PAST BOOKING", "observerDataRequest:  " + booking.booking_status)
                                // only finished or cancelled rides belong to the past list
                                if (booking.booking_status == "CANCELLED" || booking.booking_status == "TRIP_COMPLETE") {
                                    pastBookingList.add(booking)
                                }
                            }
                            // Touches are enabled again before the binding check, so the window
                            // isn't left blocked if the view is gone.
                            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                enableTouch()
                                // The view may have been destroyed during the two-second wait.
                                if (_fragmentPastBooking == null) return@Runnable
                                Log.d("PAST BOOKING", "observerDataRequest:  " + pastBookingList.size)
                                fragmentPastBooking.pastBookingRecycler.adapter =
                                    PastBookingListAdapter(
                                        pastBookingList,
                                    ) { itemData: String, serviceCategory:String, resume: Boolean ->
                                        onItemClick(
                                            itemData,
                                            serviceCategory,
                                            resume
                                        )
                                    }
                                // reverseLayout is true, so the first booking in the list is drawn
                                // at the bottom.
                                fragmentPastBooking.pastBookingRecycler.layoutManager =
                                    LinearLayoutManager(activity, RecyclerView.VERTICAL, true)

                            }, 2000)
                        } else {
                            // An empty response removes any rows left from before.
                            fragmentPastBooking.pastBookingRecycler.adapter = null
                        }
                    }

                    is NetworkResult.Error -> {
                        Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        // Covers any other NetworkResult, which shows a toast and logs the same
                        // text.
                        Toast.makeText(activity, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                        Log.d("Recent Location", "Unable to find result failled")
                    }
                }
            })
    }


    /**
     * itemData is used only in the details branch, as the booking id. serviceType is used only for
     * rebooking, where HOURLY becomes POINT_TO_POINT and any other value, such as AIRPORT, passes
     * through unchanged.
     */
    fun onItemClick(itemData: String, serviceType:String, rebookingStatus:Boolean) {

        if (rebookingStatus){
            Log.d("Click Data:- ", "onItemClick: $serviceType")
            val intent = Intent(context, PlanYourRidesActivity::class.java)
            // hourly rides are rebooked as point-to-point
            if (serviceType == "HOURLY") {
                intent.putExtra(
                    "selectedServiceCategory",
                    "POINT_TO_POINT"
                )
            } else {
                intent.putExtra(
                    "selectedServiceCategory",
                    serviceType
                )

            }
            startActivity(intent)
        }else{
            Log.d("Click Data:- ", "onItemClick: $itemData")
            val intent = Intent(context, BookingDetailsActivity2::class.java)
            intent.putExtra("bookingid", itemData)
            startActivity(intent)
        }

    }

    /**
     * Casts the recycler's layoutManager to LinearLayoutManager, so it must run after that manager
     * is set. Before that the cast fails on null.
     */
    private fun initRecycler() {
        fragmentPastBooking.pastBookingRecycler.addOnScrollListener(object :
            PaginationScrollListener(fragmentPastBooking.pastBookingRecycler.layoutManager as LinearLayoutManager) {


            // Marks loading and moves to the next page, then fetches after one second. For
            // example, currentPage goes from 0 to 1.
            override fun loadMoreItems() {
                this@PastBookingFragment.isLoading = true
                currentPage += 1
                Handler(Looper.myLooper()!!).postDelayed({ loadNextPage() }, 1000)
            }

            override val totalPageCount: Int
                get() = totalPages

            override val isLastPage: Boolean
                get() = this@PastBookingFragment.isLastPage

            override val isLoading: Boolean
                get() = this@PastBookingFragment.isLoading

        })
    }

    private fun loadNextPage() {
        // The result arrives through the same observer, which replaces the list instead of
        // appending the new page.
        myRidesViewModel.getPastBookingList(mAuthToken, limit, currentPage)
    }
}
