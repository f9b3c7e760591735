/*
 * Runs pre-booking queries, fare estimates and booking creation through the repository and
 * publishes each outcome as LiveData for the screen to observe. Every public method hands its
 * repository call to launchDataLoad, which runs it in viewModelScope and switches the shared
 * loader flag on and off around it. Point-to-point and hourly estimates write to the same estimate
 * stream, and both booking kinds write to the same creation stream, so observers see whichever
 * call finished last.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.createbooking.CreateBookingReq
import melletec.crdapp.model.createbooking.CreateHourlyBookingReq
import melletec.crdapp.model.prebookingdetails.PreBookingDetailsResponse
import melletec.crdapp.model.prebookingdetails.PreBookingQueryReq
import melletec.crdapp.model.prebookingestimate.PreBookingEstimateReq
import melletec.crdapp.model.prebookingestimate.PreBookingEstimateRes
import melletec.crdapp.model.prebookingestimate.PreBookingHourlyEstimateReq
import melletec.crdapp.model.prebookingres.CreateBookingRes
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class PreBookingDetailViewModel(private val repository: CorBookingRepository) : ViewModel() {

    /**
     * Holds the NetworkResult from the repository as returned; a thrown ResponseError posts
     * nothing and leaves the previous value in place.
     */
    private val _preBookingDetails = MutableLiveData<NetworkResult<PreBookingDetailsResponse>>()
    val preBookingDetails: LiveData<NetworkResult<PreBookingDetailsResponse>> get() = _preBookingDetails

    private val _preBookingEstimate = MutableLiveData<NetworkResult<PreBookingEstimateRes>>()
    val preBookingEstimate: LiveData<NetworkResult<PreBookingEstimateRes>> get() = _preBookingEstimate

    private val _createBooking = MutableLiveData<NetworkResult<CreateBookingRes>>()
    val createBooking: LiveData<NetworkResult<CreateBookingRes>> get() = _createBooking

    /**
     * Starts false so no progress shows before the first load begins.
     */
    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean> get() = _loader

    fun getPreBookingDetails(
        preBookingQueryReq: PreBookingQueryReq
    ) {
        // postValue hands the result to the main thread, and observers receive it on a later
        // main-thread pass.
        launchDataLoad {
            val result = repository.preBookingDetailsResponse(
                preBookingQueryReq
            )

            (_preBookingDetails).postValue(result)
        }
    }

    fun getPreBookingEstimate(
        authToken: String,
        isCorp: Boolean,
        preBookingEstimateReq: PreBookingEstimateReq
    ) {
        launchDataLoad {
            val result = repository.preBookingEstimateResponse(
                authToken,
                isCorp,
                preBookingEstimateReq
            )

            (_preBookingEstimate).postValue(result)
        }
    }

    fun getPreBookingHourlyEstimate(
        authToken: String,
        isCorp: Boolean,
        preBookingHourlyEstimateReq: PreBookingHourlyEstimateReq
    ) {
        // Posts into the same stream as getPreBookingEstimate, so the stream itself does not say
        // which estimate type produced a value.
        launchDataLoad {
            val result = repository.preBookingHourlyEstimateResponse(
                authToken,
                isCorp,
                preBookingHourlyEstimateReq
            )

            (_preBookingEstimate).postValue(result)
        }
    }

    fun getCreateBooking(
        authToken: String,
        isCorp: Boolean,
        corpID: String,
        createBookingReq: CreateBookingReq
    ) {
        launchDataLoad {
            val result = repository.createBookingResponse(
                authToken,
                isCorp,
                corpID,
                createBookingReq
            )

            (_createBooking).postValue(result)
        }
    }

    fun getCreateHourlyBooking(
        authToken: String,
        isCorp: Boolean,
        createHourlyBookingReq: CreateHourlyBookingReq
    ) {
        // Reuses _createBooking, the stream getCreateBooking also fills.
        launchDataLoad {
            val result = repository.createHourlyBookingResponse(
                authToken,
                isCorp,
                createHourlyBookingReq
            )

            (_createBooking).postValue(result)
        }
    }

    /**
     * The finally block resets the loader on success, on a caught ResponseError, and on any other
     * exception or cancellation. setValue must run on the main thread, so this relies on
     * viewModelScope using the main dispatcher.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.setValue(true)
                block()
            } catch (error: ResponseError) {
                // Response errors are swallowed; the loader is still reset below
            } finally {
                // Results arrive through postValue, so observers can see the loader go false
                // before the new result is delivered.
                _loader.setValue(false)
            }
        }
    }
}
