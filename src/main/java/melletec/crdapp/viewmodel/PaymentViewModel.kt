/*
 * Requests an add-payment-card response from the repository with the caller's auth token and
 * publishes it, with a loading flag, as LiveData. addPaymentCardReq runs inside launchDataLoad,
 * which raises the flag, runs the block on viewModelScope and clears the flag in finally, even
 * after catching a ResponseError.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.addcardres.AddPaymentCardRes
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class PaymentViewModel(private val repository: CorBookingRepository) : ViewModel() {

    private val _addPaymentCard = MutableLiveData<NetworkResult<AddPaymentCardRes>>()
    fun addPaymentCardReq(auth_token:String) {
        launchDataLoad {
            val allPAxInfoRes = repository.addPaymentCardResponse(auth_token)
            _addPaymentCard.postValue(allPAxInfoRes)
        }
    }

    val addPaymentCard:  LiveData<NetworkResult<AddPaymentCardRes>>
        get() = _addPaymentCard

    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean>
        get() = _loader

    /**
     * One loader flag serves every launch, so with overlapping requests the first to finish clears
     * it while another is still running. Exceptions other than ResponseError are not caught here.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // ResponseError is ignored; the loader is still reset below
            } finally {
                _loader.value = false
            }
        }
    }
}
