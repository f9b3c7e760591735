/*
 * Factory that builds LoginViewModel from the CorBookingRepository passed in.
 */
package melletec.crdapp.viewmodel.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository
import melletec.crdapp.viewmodel.LoginViewModel

class LoginViewModelFactory(private val repository: CorBookingRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so callers must ask for LoginViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(repository) as T
}
