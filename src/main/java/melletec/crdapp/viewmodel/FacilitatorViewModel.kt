/*
 * Sends an add-facilitator request through the repository and exposes its NetworkResult and a
 * loader flag as read-only LiveData. addFacilitator hands the call to launchDataLoad, which raises
 * the loader, runs the call in viewModelScope and lowers the loader in a finally block.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.facilitator.FacilitatorRequest
import melletec.crdapp.model.facilitator.FacilitatorResponse
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class FacilitatorViewModel(private val repository: CorBookingRepository) : ViewModel()
{
    private val _addFacilitator = MutableLiveData<NetworkResult<FacilitatorResponse>>()
    val addFacilitator: LiveData<NetworkResult<FacilitatorResponse>> get() = _addFacilitator

    fun addFacilitator(authToken: String,addFacilitatorRequest: FacilitatorRequest) {
        launchDataLoad {
            val addFacilitator = repository.addFacilitator(authToken,addFacilitatorRequest)
            // Posted asynchronously, so it can reach observers after loader has already gone back
            // to false. A ResponseError from the repository leaves the previous value in place.
            _addFacilitator.postValue(addFacilitator)
        }
    }


    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean> get() = _loader


    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                // Exceptions other than ResponseError are not caught here. The finally block still
                // clears the loader before they propagate.
                block()
            } catch (error: ResponseError) {
                // Response errors are swallowed; the loader is still reset below
            } finally {
                _loader.value = false
            }
        }
    }


}
