/*
 * Requests SOS and driver-tracking data for a booking through the repository and publishes each
 * result, plus one shared busy flag, as read-only LiveData. Both public calls pass their
 * repository work to launchDataLoad, which sets the flag, runs the work in viewModelScope and
 * clears the flag in finally.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.trackdrivercallapi.TrackDriveApiCallingResponse
import melletec.crdapp.model.trackingmodel.SOSRequest
import melletec.crdapp.model.trackingmodel.SOSResponse
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class TrackingViewModel(private val repository: CorBookingRepository) : ViewModel() {


    // LiveData to hold SOS and driver tracking data
    private val _sosResponseData = MutableLiveData<NetworkResult<SOSResponse>>()
    private val _trackDriverResponseData = MutableLiveData<NetworkResult<TrackDriveApiCallingResponse>>()
    /**
     * One flag serves both requests; if they overlap, whichever finishes first clears it while the
     * other is still running.
     */
    private val _loader = MutableLiveData(false)


    val sosResponseData: LiveData<NetworkResult<SOSResponse>>
        get() = _sosResponseData

    val trackDriverResponseData: LiveData<NetworkResult<TrackDriveApiCallingResponse>>
        get() = _trackDriverResponseData

    val loader: LiveData<Boolean>
        get() = _loader

    fun getSOSDataResponse(bookingID: String, authToken: String, sosReq: SOSRequest) {
        launchDataLoad {
            val SOSResponse = repository.getSOSRes(bookingID,authToken,sosReq)
            _sosResponseData.postValue(SOSResponse)
        }
    }

    fun getTrackDriverResponse(bookingID: String,authToken: String) {
        launchDataLoad {
            val trackDriver = repository.getDriverTrackingApiCallingRes(bookingID,authToken)
            // postValue delivers on a later main-thread pass, so the loader may already read false
            // when this result arrives.
            _trackDriverResponseData.postValue(trackDriver)
        }
    }


    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                // Setting value directly works because viewModelScope launches on the main
                // dispatcher.
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // ResponseError is swallowed; the loader is still reset below
            } finally {
                _loader.value = false
            }
        }
    }
}
