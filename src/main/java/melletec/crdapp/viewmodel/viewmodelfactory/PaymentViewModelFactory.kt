/*
 * Factory that builds PaymentViewModel from the CorBookingRepository it was given.
 */
package melletec.crdapp.viewmodel.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository
import melletec.crdapp.viewmodel.PaymentViewModel

class PaymentViewModelFactory(private val repository: CorBookingRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted, so T must be PaymentViewModel for this cast to hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentViewModel(repository) as T
}
