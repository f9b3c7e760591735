/*
 * Builds the API client, gets a LoginViewModel from its factory using the repository that
 * RetrofitHelper exposes, sends one mobile login request, then observes two streams. One observer
 * logs the login outcome. The other turns touch blocking and the progress bar on or off as loading
 * changes.
 */
package melletec.crdapp.ui

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import melletec.crdapp.R
import melletec.crdapp.api.RetrofitHelper
import melletec.crdapp.utils.NetworkResult
import melletec.crdapp.viewmodel.LoginViewModel
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory

class Demo : AppCompatActivity(){

     lateinit var loginViewModel: LoginViewModel
    private lateinit var loader: ContentLoadingProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        loader = findViewById(R.id.loader_)
        // The client is set up here, before the repository is read on the next line and passed to
        // the factory.
        RetrofitHelper.getRetrofit("https://api.example/")
        val bpMylesRepository = RetrofitHelper.bpMylesRepository
        loginViewModel =
            ViewModelProvider(this, LoginViewModelFactory(bpMylesRepository)).get(
                LoginViewModel::class.java
            )
        // The request is sent before the observers below are attached. A LiveData observer still
        // receives the latest value once this activity is started.
        loginViewModel.getMobileLogin("5550100000","DEVICE_TOKEN_PLACEHOLDER",true,"MOBILE_LOGIN")
        loginViewModel.mobileLogin.observe(this, androidx.lifecycle.Observer {
            // For Success, the safe calls log "null" if data or meta_data is missing. For Error,
            // the attached data is logged. Any other NetworkResult subtype goes to the else
            // branch.
            when(it){
                is NetworkResult.Success ->{
                    Log.d("Jordan Demo", "onCreate: ${it.data?.meta_data?.status.toString()}" )
                }

                is NetworkResult.Error -> {
                    Log.d("Jordan Demo", it.data.toString())
                    Log.d("Jordan Demo", "Unable to find result")
                }
                else -> {
                    Log.d("TTTTTTTT", "Unable to find result failled")
                }
            }
        })
        // While loading, show the progress bar and block touches
        loginViewModel.loader.observe(this, androidx.lifecycle.Observer {
            if(it){
                disableTouch()
            }else{
                enableTouch()
            }

        })






    }
    /**
     * Passing the same constant as both value and mask sets only the not-touchable bit and leaves
     * the window's other flags as they are.
     */
    private fun disableTouch() {
        loader.show()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Clears only the bit that disableTouch set, so each call undoes one call of the other.
     */
    private fun enableTouch() {
        loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
