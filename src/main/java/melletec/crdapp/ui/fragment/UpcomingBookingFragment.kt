/*
 * Shows the user's upcoming bookings in a list and opens a booking's details when one is tapped.
 * When the view is created, it builds the view model over a repository from RetrofitHelper, reads
 * the auth token from SharedPreference and requests the booking list. It requests the list again
 * on every resume. One observer drops cancelled and completed bookings and, after a fixed delay,
 * puts the rest in the recycler. A second observer follows the view model's loader and blocks all
 * touches on the activity window while it is true.
 */
package melletec.crdapp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.databinding.FragmentUpcomingBookingLayoutBinding
import melletec.crdapp.model.upcomingpastridemodel.ResponseObject
import melletec.crdapp.storage.SharedPreference
import melletec.crdapp.ui.activity.BookingDetailsActivity
import melletec.crdapp.ui.adapter.UpcomingBookingListAdapter
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.MyRidesViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.MyRidesViewModelFactory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UpcomingBookingFragment : Fragment() {
    private var isLoading = false
    private var isLastPage = false
    private var pageStart = 0
    private var totalPages = 10
    private var limit = 100
    private var currentPage = pageStart
    private lateinit var mAuthToken : String
    private var _fragmentUpcomingBooking: FragmentUpcomingBookingLayoutBinding? = null
    /**
     * Non-null view of the binding. Reading it before onCreateView sets the backing field throws a
     * NullPointerException.
     */
    val fragmentUpcomingBooking get() = _fragmentUpcomingBooking!!
    private lateinit var myRidesViewModel: MyRidesViewModel
    lateinit var upcomingBookingList : ArrayList<ResponseObject>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _fragmentUpcomingBooking = FragmentUpcomingBookingLayoutBinding.inflate(inflater, container, false)

        // The helper is given its base URL first. Then its repository is read and handed to the
        // view model factory.
        RetrofitHelper.getRetrofit("https://rides-api.example/")
       val myRidesRepository = RetrofitHelper.bpMylesRepository
        // Scoped to this fragment, so the same MyRidesViewModel is returned for the fragment's
        // lifetime and keeps the observers registered on it.
        myRidesViewModel = ViewModelProvider(this,
            MyRidesViewModelFactory(myRidesRepository))[MyRidesViewModel::class.java]

        mAuthToken = SharedPreference.getInstance(activity).authToken
        loadFirstPage()

        return fragmentUpcomingBooking.root
    }

    override fun onResume() {
        super.onResume()

        loadFirstPage()
    }

    private fun loadFirstPage() {
        myRidesViewModel.getPastBookingList(mAuthToken, limit,0)
         // loadFirstPage runs from both onCreateView and onResume. The hasObservers checks stop
         // each LiveData from gaining a second observer, which would run the handlers twice per
         // result.
         if (!myRidesViewModel.pastBookingList.hasObservers()) observerDataRequest()
        if (!myRidesViewModel.loader.hasObservers()) myRidesViewModel.loader.observe(viewLifecycleOwner, Observer {
            // true shows the loader and blocks touches; false hides it and restores them.
            if (it){
                disableTouch()
            }else{
                enableTouch()
            }
        })
    }

  private fun observerDataRequest(){
      myRidesViewModel.pastBookingList.observe(viewLifecycleOwner, Observer {
          when(it) {
              is NetworkResult.Success -> {
                  // A null data or meta_data throws a NullPointerException here. A status other
                  // than SUCCESS is dropped without any message.
                  val metaData = it.data?.meta_data!!
                  if(metaData.status == "SUCCESS") {
                      val responseObject = it.data?.response_object!!
                      // An empty list leaves the recycler as it was.
                      if (responseObject.size > 0) {

                          disableTouch()
                          upcomingBookingList = ArrayList()
                          for(item in it.data?.response_object!!){
                              convertLongToTime(item.guest_pickup_datetime)
                              // cancelled and completed trips are not upcoming
                              if((item.booking_status == "CANCELLED" && item.booking_status_new == "CANCELLED")
                                  || item.booking_status == "TRIP_COMPLETE"){
                                  continue
                              }
                              upcomingBookingList.add(item)
                          }

                          // Touches stay blocked for 2000 ms. Then the loader is hidden and the
                          // filtered list is shown. The reversed vertical layout puts the first
                          // item at the bottom.
                          Handler(Looper.getMainLooper()).postDelayed({
                              enableTouch()

                              fragmentUpcomingBooking.upcomingRecycler.adapter = UpcomingBookingListAdapter(upcomingBookingList, ::onItemClick)
                              fragmentUpcomingBooking.upcomingRecycler.layoutManager = LinearLayoutManager(activity,
                                  LinearLayoutManager.VERTICAL,true)

                          },2000)

                      }

                  }

              }

              is NetworkResult.Error -> {
                  Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show()
              }

              else -> {
                  // Any NetworkResult other than Success or Error lands here and shows a toast.
                  Toast.makeText(activity, "Unable to find result failled", Toast.LENGTH_SHORT).show()
                  Log.d("Recent Location", "Unable to find result failled")
              }
          }

      })
  }
    /**
     * Passes only the tapped item's booking_id, under the key bookingid, to
     * BookingDetailsActivity.
     */
    fun onItemClick(itemData: ResponseObject, serviceType: String){
        Log.d("Click Data:- ", "onItemClick: " + itemData)
        val intent = Intent(context, BookingDetailsActivity::class.java)
        intent.putExtra("bookingid", itemData.booking_id)
        startActivity(intent)
    }

    /**
     * Treats ts as seconds since the epoch and formats it in the default time zone. For example,
     * ts = 60 becomes 60000 ms, one minute past the epoch. A null ts gives an empty string.
     */
    private fun convertLongToTime(ts: Long?): String {

        if (ts == null) return ""
        val cal: Calendar = Calendar.getInstance(Locale.getDefault())
        cal.setTimeInMillis(ts * 1000)
        val date: String = DateFormat.format("E, dd MMM yyyy HH:mm", cal).toString()
        return date

    }

    // checks whether the server date is more than 24 hours ahead of now
    private fun compareDate(serverDate: String): Boolean {
        val calender = Calendar.getInstance()
        // The cutoff is now plus 24 hours, and before is strict. A pickup 30 hours ahead returns
        // true, while one 10 or exactly 24 hours ahead returns false. A string that does not match
        // the pattern makes parse throw ParseException.
        calender.add(Calendar.HOUR_OF_DAY, 24)
        val todaysData: Date = Date()
        var format = SimpleDateFormat("E, dd MMM yyyy HH:mm")
        var convertedFetechedDate = format.parse(serverDate)
        var running : Boolean = false
        if(calender.time.before(convertedFetechedDate)){
            val calender1 : Date = calender.time
            format = SimpleDateFormat("E, dd MMM yyyy HH:mm")
            val checkWorings = format.format(calender1)
            Log.d("Working Fetched:- ",serverDate)
            Log.d("Working today:- ",checkWorings)

            running = true
            return running
        }else{
            Log.d("Working ","compareDate: not working")
            running = false
            return running
        }
    }

    private fun disableTouch(){
        fragmentUpcomingBooking.loader.show()
        // FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches, not just this
        // fragment, until enableTouch clears it.
        activity?.window?.setFlags(FLAG_NOT_TOUCHABLE,
            FLAG_NOT_TOUCHABLE)
    }

    private fun enableTouch(){
        fragmentUpcomingBooking.loader.hide()
        activity?.window?.clearFlags(FLAG_NOT_TOUCHABLE)
    }
}
