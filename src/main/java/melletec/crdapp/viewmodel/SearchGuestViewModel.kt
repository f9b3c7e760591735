/*
 * Runs a guest search through the repository. getMobileLogin starts a coroutine via launchDataLoad
 * and posts the NetworkResult to searchGuestList, and loader stays true while the request runs.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.serchguestmodel.SearchGuestResponse
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class SearchGuestViewModel(private val repository: CorBookingRepository) : ViewModel() {
    // Data holders for different places
    private val _searchGuestList = MutableLiveData<NetworkResult<SearchGuestResponse>>()
    val searchGuestList: LiveData<NetworkResult<SearchGuestResponse>> get() = _searchGuestList


    /**
     * Passes auth_token and searchGuestKey unchanged to getSearchGuestList. Each call starts a
     * separate search, and whichever finishes last overwrites searchGuestList.
     */
    fun getMobileLogin(auth_token: String, searchGuestKey: String) {
        launchDataLoad {
            val contactRes = repository.getSearchGuestList(auth_token, searchGuestKey)
            this._searchGuestList.postValue(contactRes)
        }
    }




    // Runs the block in viewModelScope, showing the loader while it runs;
    // a ResponseError is swallowed, other errors are rethrown
    private val _loader = MutableLiveData(false)
    val loader: LiveData<Boolean> get() = _loader
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                // If block throws ResponseError, searchGuestList is not updated, so observers keep
                // the previous search result.
                block()
            } catch (error: ResponseError) {
            } finally {
                // Runs on the main thread before the posted result reaches observers, because
                // postValue only queues its delivery.
                _loader.value = false
            }
        }
    }

}
