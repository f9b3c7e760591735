/*
 * Starts login and OTP requests on the repository and exposes each result through its own LiveData
 * stream. Every public call runs through launchDataLoad, which raises the shared loader flag,
 * awaits the repository call, posts its NetworkResult to the matching stream and then lowers the
 * flag. The calls do not depend on each other, and a later call on the same stream replaces the
 * value observers see.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.loginwithpasswordmodel.LoginWithPasswordReq
import melletec.crdapp.model.loginwithpasswordmodel.LoginWithPasswordRes
import melletec.crdapp.model.mobilenores.MobileLoginResponse
import melletec.crdapp.model.subsidiaryotpverify.VerifySubsidiaryOtpReq
import melletec.crdapp.model.verifycorporateuser.VerifyCorporateSubsidiaryRes
import melletec.crdapp.model.verifyotp.VerifyOtp
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class LoginViewModel(private val repository: CorBookingRepository) : ViewModel() {
    /**
     * The mutable backing field stays private, so only this class can post results while screens
     * observe the read-only view.
     */
    private val _mobileLogin = MutableLiveData<NetworkResult<MobileLoginResponse>>()
     val mobileLogin: LiveData<NetworkResult<MobileLoginResponse>> get() = _mobileLogin

    private val _verifyOTP = MutableLiveData<NetworkResult<VerifyOtp>>()
    val verifyOTP: LiveData<NetworkResult<VerifyOtp>> get() = _verifyOTP

    /**
     * Kept apart from _verifyOTP despite the same type, so observers of one verification flow
     * never receive the other's result.
     */
    private val _verifyPaytmOTP = MutableLiveData<NetworkResult<VerifyOtp>>()
    val verifyPaytmOTP: LiveData<NetworkResult<VerifyOtp>> get() = _verifyPaytmOTP

    private val _loginWithPassword = MutableLiveData<NetworkResult<LoginWithPasswordRes>>()
    val loginWithPassword: LiveData<NetworkResult<LoginWithPasswordRes>> get() = _loginWithPassword

    private val _verifyOTPForSubsidiary =
        MutableLiveData<NetworkResult<VerifyCorporateSubsidiaryRes>>()
    val verifyOTPForSubsidiary: LiveData<NetworkResult<VerifyCorporateSubsidiaryRes>> get() = _verifyOTPForSubsidiary


    fun getMobileLogin(
        phoneNumber: String,
        auth_token: String,
        isNewTemplateFlag: Boolean,
        otpType: String
    ) {
        launchDataLoad {
            val res = repository.getLogin(phoneNumber, auth_token, isNewTemplateFlag, otpType)
            // postValue is safe from any thread and delivers only the latest value if several are
            // posted before the main thread runs.
            _mobileLogin.postValue(res)
        }
    }

    fun getLoginWithPassword(auth_token: String, loginWithPasswordReq: LoginWithPasswordReq) {
        launchDataLoad {
            val res = repository.getLoginWithPassword(auth_token, loginWithPasswordReq)
            _loginWithPassword.postValue(res)
        }
    }

    fun getVerifyOTP(userAuthToken: String, otpToken: String, otpType: String) {
        launchDataLoad {
            val res = repository.getLoginVerify(userAuthToken, otpToken, otpType)
            _verifyOTP.postValue(res)
        }
    }

    fun getVerifyPaytmOTP(userAuthToken: String, otpToken: String, isCorp: Boolean) {
        launchDataLoad {
            val res = repository.getPaytmLoginVerify(userAuthToken, otpToken, isCorp)
            _verifyPaytmOTP.postValue(res)
        }
    }

    fun getVerifyOTPForSubsidiary(
        userAuthToken: String,
        otpToken: String,
        verifySubsidiaryOtpReq: VerifySubsidiaryOtpReq
    ) {
        launchDataLoad {
            val res = repository.verifyOtpForSubsidiaryResponse(userAuthToken, otpToken, verifySubsidiaryOtpReq)
            _verifyOTPForSubsidiary.postValue(res)
        }
    }

    /**
     * The getter reads _loader on each access, so declaring it above its backing field is fine.
     */
    val loader: LiveData<Boolean>
        get() = _loader

    private val _loader = MutableLiveData(false)
    /**
     * Runs on viewModelScope, which uses the main dispatcher, so setting value directly is
     * allowed; the work is cancelled when the view model is cleared. The finally block lowers the
     * flag after success, a caught ResponseError, any other exception or cancellation. Exceptions
     * other than ResponseError pass on to the scope.
     */
    private fun launchDataLoad(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                _loader.value = true
                block()
            } catch (e: ResponseError) {
                // Response errors are swallowed; the loader is still reset below.
            } finally {
                _loader.value = false
            }
        }
    }
}
