/*
 * Loads recent locations, airport locations and service availability for a caller-supplied auth
 * token and publishes each repository result to its own read-only LiveData stream. Every public
 * loader method hands its work to launchDataLoad, which runs it in viewModelScope and flips the
 * shared loader flag around it. Callers observe the streams and the loader rather than getting
 * return values.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.airportlocationmodel.AirportLocationListRes
import melletec.crdapp.model.locationlist.RecentLocationResponse
import melletec.crdapp.model.serviceavailability.ServiceAvailabilityRes
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class LocationListViewModel(private val repository: CorBookingRepository) : ViewModel() {
    
    /**
     * Holds the repository's NetworkResult as is, so success and error states reach observers
     * through the same stream.
     */
    private val _recentLocationList = MutableLiveData<NetworkResult<RecentLocationResponse>>()
    val recentLocationList : LiveData<NetworkResult<RecentLocationResponse>>
        get() = _recentLocationList

    private val _checkServiceAvailability = MutableLiveData<NetworkResult<ServiceAvailabilityRes>>()
    val checkServiceAvailability : LiveData<NetworkResult<ServiceAvailabilityRes>>
        get () = _checkServiceAvailability

    private val _airportLocationListAvailability = MutableLiveData<NetworkResult<AirportLocationListRes>>()
    val airportLocationListAvailability : LiveData<NetworkResult<AirportLocationListRes>>
        get () = _airportLocationListAvailability

    /**
     * Starts false so observers see no loading before the first request.
     */
    private val _loader = MutableLiveData<Boolean>(false)

    fun getRecentLocationList(authToken: String) =
        launchDataLoad {
            val recentListRes = repository.getRecentLocationList(authToken)
            _recentLocationList.postValue(recentListRes)
        }

    fun getairportLocationList(authToken: String) =
        launchDataLoad {
            val airportListRes = repository.getAirportLocationList(authToken)
            _airportLocationListAvailability.postValue(airportListRes)
        }

    fun getServiceAvailability(
        auth_token: String,
        currentLocation: String,
        isCorp: Boolean,
        service: String,
        isAppLaunch: Boolean,
        listCorpProfiles: Boolean,
        appVersion: String
    ) =
        launchDataLoad {
            val getServiceAvailability = repository.availableServiceResponse(
                auth_token, currentLocation, isCorp, service, isAppLaunch, listCorpProfiles,
                appVersion
            )
            _checkServiceAvailability.postValue(getServiceAvailability)
        }

    val loader : LiveData<Boolean>
        get() = _loader

    /**
     * Returns as soon as the coroutine is launched, so callers never wait for the result; it is
     * cancelled when the ViewModel is cleared.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {

        viewModelScope.launch {
            try {
                // Setting value directly relies on viewModelScope running on the main dispatcher,
                // unlike the results, which use postValue.
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // response errors are ignored; other failures propagate
            } finally {
                // Runs after success, after a caught ResponseError, and when another exception
                // propagates.
                _loader.value = false
            }
        }
    }

}
