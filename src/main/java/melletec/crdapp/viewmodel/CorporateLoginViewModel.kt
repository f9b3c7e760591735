/*
 * Runs two corporate calls through the repository, email verification and login, and exposes each
 * result and a shared loader flag as read-only LiveData. Each public method hands its repository
 * call to launchDataLoad. That helper starts a coroutine in viewModelScope, raises the loader,
 * posts the repository's NetworkResult, and lowers the loader once the block ends or throws.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.corporateemailverify.CorpEmailVerifyReq
import melletec.crdapp.model.corporateemailverify.EmailVerification
import melletec.crdapp.model.corporatelogin.CorporateLoginReq
import melletec.crdapp.model.corporatelogin.CorporateLoginResponse
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class CorporateLoginViewModel(private val repository: CorBookingRepository) : ViewModel() {
    /**
     * Holds the latest verification result and stays empty until a call completes without a
     * ResponseError.
     */
    private val _corporateVerifyEmail = MutableLiveData<NetworkResult<EmailVerification>>()
    fun getCorporateEmailVerify(authToken: String, corpEmailVerifyReq: CorpEmailVerifyReq) {
        launchDataLoad {
            val emailVerify = repository.getCorporateEmailVerify(authToken, corpEmailVerifyReq)
            // postValue queues the update for the main thread, so observers may see loader turn
            // false before this result arrives.
            _corporateVerifyEmail.postValue(emailVerify)
        }
    }

    val corporateVerifyEmail: LiveData<NetworkResult<EmailVerification>> get() = _corporateVerifyEmail

    private val _corporateLogin = MutableLiveData<NetworkResult<CorporateLoginResponse>>()
    fun getCorporateLogin(authToken: String, corporateLoginReq: CorporateLoginReq) {
        launchDataLoad {
            val loginVerify = repository.getCorporateLogin(authToken, corporateLoginReq)
            _corporateLogin.postValue(loginVerify)
        }
    }

    val corporateLogin: LiveData<NetworkResult<CorporateLoginResponse>> get() = _corporateLogin


    /**
     * Shared by both calls and starts false, so observers see no loading state before any request.
     */
    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean> get() = _loader


    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                // Setting value directly works here because viewModelScope runs on the main
                // thread.
                _loader.value = true
                // A ResponseError thrown here skips the post, so the matching LiveData keeps its
                // previous value. Any other exception still passes through finally and then
                // propagates.
                block()
            } catch (error: ResponseError) {
                // Response errors are swallowed; the loader is still reset below
            } finally {
                _loader.value = false
            }
        }
    }








}
