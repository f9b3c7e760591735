/*
 * Loads profile data from the repository for the UI. Each public call starts a coroutine through
 * launchDataLoad, awaits one repository call and posts its NetworkResult into its own LiveData. A
 * shared loader flag shows that a request is in flight, so the screen observes the loader and the
 * results separately.
 */
package melletec.crdapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import melletec.crdapp.model.ResponseError
import melletec.crdapp.model.corporateuserreg.CorporateUserRegResponse
import melletec.crdapp.model.createprofile.ProfileReq
import melletec.crdapp.model.createprofile.ProfileResponse
import melletec.crdapp.model.profilemodel.ProfileDetailsRes
import melletec.crdapp.model.rebookingmodel.RebookingResponse
import melletec.crdapp.utils.NetworkResult

import com.bridanex.dealerandbpapp.mylesbp.bprepository.CorBookingRepository

import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: CorBookingRepository) : ViewModel() {
    // Data holders for different places
    private val _profileRegistration = MutableLiveData<NetworkResult<ProfileResponse>>()
    private val _corpProfileRegistration = MutableLiveData<NetworkResult<CorporateUserRegResponse>>()
    private val _profileDetailsRes = MutableLiveData<NetworkResult<ProfileDetailsRes>>()
    private val _rebookingRes = MutableLiveData<NetworkResult<RebookingResponse>>()

    // Exposed livedata to observe the data
    val profileRegistration: LiveData<NetworkResult<ProfileResponse>> get() = _profileRegistration
    val corpProfileRegistration: LiveData<NetworkResult<CorporateUserRegResponse>> get() = _corpProfileRegistration
    val profileDetailsRes: LiveData<NetworkResult<ProfileDetailsRes>> get() = _profileDetailsRes
    val rebookingRes: LiveData<NetworkResult<RebookingResponse>> get() = _rebookingRes


    /**
     * This method and getCorporateProfileRegistration pass authToken, isCorp and profileReq
     * unchanged to the repository; they differ only in the repository method called and the
     * LiveData that receives the result.
     */
    fun getProfileRegistration(authToken: String, isCorp: Boolean, profileReq: ProfileReq) {
        launchDataLoad {
            val contactRes = repository.getProfileRegistration(authToken, isCorp, profileReq)
            // postValue only queues delivery on the main thread, so observers get this result
            // after launchDataLoad has already set loader back to false.
            this._profileRegistration.postValue(contactRes)
        }
    }

    fun getCorporateProfileRegistration(authToken: String, isCorp: Boolean, profileReq: ProfileReq) {
        launchDataLoad {
            val contactRes = repository.getCorporateProfileRegistration(authToken, isCorp, profileReq)
            this._corpProfileRegistration.postValue(contactRes)
        }
    }


    fun getProfileDetails(authToken: String){
        launchDataLoad {
            val navigationResultRes = repository.getProfileDetails(authToken)
            this._profileDetailsRes.postValue(navigationResultRes)
        }
    }

    fun getRebookingDetails(authToken: String){
        launchDataLoad {
            val navigationResultRes = repository.getRebookingDetails(authToken)
            this._rebookingRes.postValue(navigationResultRes)
        }
    }


    // Runs the block in viewModelScope, showing the loader while it runs;
    // a ResponseError is swallowed, other errors are rethrown
    private val _loader = MutableLiveData(false)
    val loader: LiveData<Boolean> get() = _loader
    /**
     * Each call launches its own coroutine, but loader is one shared flag, so when two loads
     * overlap the first to finish sets it to false. On ResponseError nothing is posted, and the
     * target LiveData keeps its previous value.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                // Setting value directly rather than posting it depends on viewModelScope running
                // on the main thread.
                _loader.value = true
                block()
            } catch (error: ResponseError) {
            } finally {
                // Also runs when the coroutine is cancelled as the ViewModel is cleared, so the
                // loader is reset for an abandoned request too.
                _loader.value = false
            }
        }
    }
}
