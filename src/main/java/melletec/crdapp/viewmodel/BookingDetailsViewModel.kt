/*
 * Runs three booking requests through the repository on viewModelScope: fetch details, cancel a
 * ride, and submit a special requirement. Each request posts its NetworkResult to its own
 * LiveData. All three share launchDataLoad, which sets the loader LiveData true before the request
 * and false after it. Views observe the read-only LiveData getters, while the mutable backing
 * fields stay private.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.bookingconfirmationmodelnew.BookingDetailsResponseByID
import melletec.crdapp.model.cancelbooking.CancelBookingReq
import melletec.crdapp.model.cancelbooking.CancelBookingRes
import melletec.crdapp.model.specialrequirment.SpecialRequirmentReq
import melletec.crdapp.model.specialrequirment.SpecialRequirmentRes
import melletec.crdapp.utils.NetworkResult
import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository
import kotlinx.coroutines.launch

class BookingDetailsViewModel(private val repository: CorBookingRepository) : ViewModel() {

    private val _bookingConfirmationDetails = MutableLiveData<NetworkResult<BookingDetailsResponseByID>>()
    private val _bookingCancelRide = MutableLiveData<NetworkResult<CancelBookingRes>>()
    private val _specialRequirement = MutableLiveData<NetworkResult<SpecialRequirmentRes>>()
    /**
     * Starts false, so observers see no loading state before any request.
     */
    private val _loader = MutableLiveData<Boolean>(false)

    val bookingConfirmationDetails: LiveData<NetworkResult<BookingDetailsResponseByID>>
        get() = _bookingConfirmationDetails
    val bookingCancelRide: LiveData<NetworkResult<CancelBookingRes>>
        get() = _bookingCancelRide
    val specialRequirement: LiveData<NetworkResult<SpecialRequirmentRes>>
        get() = _specialRequirement
    val loader: LiveData<Boolean>
        get() = _loader

    fun getBookingConfirmationDetails(bookingId: String, authToken: String) {
        launchDataLoad {
            val response = repository.getBookingConfirmationDetails(bookingId, authToken)
            // If the repository call throws ResponseError, this line is never reached, so
            // observers keep the previous result.
            _bookingConfirmationDetails.postValue(response)
        }
    }

    fun getCancelRide(bookingId: String, authToken: String, cancelBookingReq: CancelBookingReq) {
        launchDataLoad {
            val response = repository.getCancelRide(bookingId, authToken, cancelBookingReq)
            _bookingCancelRide.postValue(response)
        }
    }

    fun getSpecialRequirement(bookingId: String, authToken: String ,specialRequirmentReq: SpecialRequirmentReq){
        launchDataLoad {
            val response = repository.getSpecialRequirement(bookingId, authToken, specialRequirmentReq)
            _specialRequirement.postValue(response)
        }
    }

    /**
     * _loader is set through .value, which is allowed here because viewModelScope.launch runs on
     * the main dispatcher. The finally block resets it whether the block returns, throws
     * ResponseError, throws something else, or is cancelled.
     */
    private fun launchDataLoad(block:suspend ()->Unit) {
        viewModelScope.launch {
            _loader.value = true
            try {
                block()
            }catch (httpException: ResponseError){
                // response errors are swallowed; the loader is reset below
            }finally {
                _loader.value = false
            }
        }
    }
}
