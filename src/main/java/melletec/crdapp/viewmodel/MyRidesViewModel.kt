/*
 * Fetches one page of past rides from the repository and exposes it, with a loading flag, as
 * LiveData. Each getPastBookingList call launches its own coroutine in viewModelScope, so the work
 * is cancelled when the ViewModel is cleared, and overlapping calls post their results in the
 * order they complete.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.upcomingpastridemodel.AllRidesResponse
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class MyRidesViewModel(private val repository: CorBookingRepository) : ViewModel() {

    private val _pastBookingList = MutableLiveData<NetworkResult<AllRidesResponse>>()
    fun getPastBookingList(authToken: String,limit: Int,offset: Int) {
        launchDataLoad {
            val tripStartRes = repository.getPastList(authToken,limit,offset)
            _pastBookingList.postValue(tripStartRes)
        }
    }
    val pastBookingList: LiveData<NetworkResult<AllRidesResponse>>
        get() = _pastBookingList

    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean>
        get() = _loader

    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // ResponseError is ignored; the loader is still reset below
            } finally {
                // The flag is set through value, so it changes at once, possibly before the result
                // posted earlier reaches observers. A swallowed ResponseError leaves
                // pastBookingList unchanged.
                _loader.value = false
            }
        }
    }
}
