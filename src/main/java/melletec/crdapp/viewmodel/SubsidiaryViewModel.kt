/*
 * Fetches a corporate subsidiary list through the repository and exposes it, with a busy flag, as
 * read-only LiveData. getCorpSubsidiaryList hands the call to launchDataLoad, which raises the
 * flag, runs the call in viewModelScope and lowers the flag once it returns or throws.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.corpsubsidiary.CorpSubsidiaryResponse
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class SubsidiaryViewModel(private val repository: CorBookingRepository) : ViewModel() {


    // LiveData to hold corporate subsidiary data
    private val _corpSubsidiary = MutableLiveData<NetworkResult<CorpSubsidiaryResponse>>()
    /**
     * Starts false, so observers see no loading state before the first request.
     */
    private val _loader = MutableLiveData(false)


    val corpSubsidiary: LiveData<NetworkResult<CorpSubsidiaryResponse>>
        get() = _corpSubsidiary


    val loader: LiveData<Boolean>
        get() = _loader

    fun getCorpSubsidiaryList(authToken: String, email: String) {
        launchDataLoad {
            val Braken = repository.getSubsidiaryList(authToken,email)
            // postValue delivers on a later main-thread pass, so observers can see the loader drop
            // before this result arrives.
            _corpSubsidiary.postValue(Braken)
        }
    }


    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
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
