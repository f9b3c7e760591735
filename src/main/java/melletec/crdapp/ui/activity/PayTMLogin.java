/*
 * Runs a two-step sign-in: the user enters a mobile number or e-mail, an OTP request is sent
 * through LoginViewModel, and the same field and button are then reused to enter and verify the
 * OTP. The login button's text acts as the mode flag. When it reads the verify string, a press
 * verifies and back restores the first step; otherwise a press validates and sends the identifier.
 * The identifier from step one is kept in phoneNo, so resend and verify still have it after the
 * field is cleared for the OTP, and a successful verification returns RESULT_OK.
 */
package melletec.crdapp.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import melletec.crdapp.R;
import melletec.crdapp.api.RetrofitHelper;
import melletec.crdapp.application.CarZoneRentApp;
import melletec.crdapp.helper.AppConstant;
import melletec.crdapp.model.mobilenores.MobileLoginResponse;
import melletec.crdapp.model.verifyotp.VerifyOtp;
import melletec.crdapp.storage.SharedPreference;
import melletec.crdapp.utils.NetworkManager;
import melletec.crdapp.utils.NetworkResult;
import melletec.crdapp.viewmodel.LoginViewModel;
import melletec.crdapp.viewmodel.viewmodelfactory.LoginViewModelFactory;

public class PayTMLogin extends FragmentActivity {
    private boolean IsPaused;
    private ProgressDialog mProgressDialog;
    EditText phone_number;
    CoordinatorLayout snack_bar;
    Button login,resend_otp;
    TextView mobile_label;
    private LoginViewModel loginViewModel;
    private String phoneNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_tmlogin);
        initView();
        initEvent();
        initProgressDialog();
        String mBaseUrl = "https://test-server.example/";
        // The helper is set up with the base URL before its repository is passed to the factory
        // that builds the view model.
        RetrofitHelper.INSTANCE.getRetrofit(mBaseUrl);
        loginViewModel = new ViewModelProvider(PayTMLogin.this, new LoginViewModelFactory(RetrofitHelper.bpMylesRepository)).get(LoginViewModel.class);

    }
    private void initView() {
        phone_number = findViewById(R.id.phone_number);
        snack_bar = findViewById(R.id.snack_bar);
        login = findViewById(R.id.login);
        resend_otp = findViewById(R.id.resend_otp);
        mobile_label =  findViewById(R.id.mobile_label);

    }
    private void initEvent() {
        resend_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendClick();
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        IsPaused = false;
    }

    @Override
    public void onBackPressed() {
        // In OTP mode back returns to the identifier step instead of leaving the screen.
        if (login.getText().equals(getString(R.string.verify))) {
            restoreView();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onPause() {
        IsPaused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.please_wait));
        // The dialog is not cancelable, so the user can't dismiss it with back while a request
        // runs; each observer callback dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.cancel();

    }

    public void resendClick() {
        // Passes the stored identifier so the input field, which now holds the OTP, is not read
        // again.
        callLogInApi(phoneNo);
    }

        public void login() {

            if (login.getText().equals(getString(R.string.verify))) {
                NetworkManager networkManager = new NetworkManager(this);
                if (networkManager.isInternetConnected()) {

                    if (!TextUtils.isEmpty(phone_number.getText().toString().trim())) {
                        mProgressDialog.show();
                        // Sends the OTP and the identifier joined by a colon; for example, OTP
                        // 1234 for 9876543210 becomes "1234:9876543210".
                        loginViewModel.getVerifyPaytmOTP(SharedPreference.getInstance(this).getAuthToken(),(phone_number.getText().toString()+":"+phoneNo),SharedPreference.getInstance(this).getUserType());

                        // The hasObservers check stops repeated presses from stacking duplicate
                        // observers on the same LiveData, and the single observer handles every
                        // later result.
                        if (!loginViewModel.getVerifyPaytmOTP().hasObservers()) loginViewModel.getVerifyPaytmOTP().observe(this, new Observer<NetworkResult<VerifyOtp>>() {
                            @Override
                            public void onChanged(NetworkResult<VerifyOtp> mobileLoginResponseNetworkResult) {
                                mProgressDialog.dismiss();
                                // A result with no data, or with a status other than SUCCESS, only
                                // dismisses the dialog and leaves the OTP screen in place.
                                if(mobileLoginResponseNetworkResult.getData() != null && mobileLoginResponseNetworkResult.getData().getMeta_data().getStatus().equals("SUCCESS")){
                                    PayTMLogin.this.setResult(RESULT_OK);
                                    PayTMLogin.this.finish();
                                }
                            }
                        });

                    } else {

                        Toast.makeText(this, "Enter OTP", Toast.LENGTH_LONG).show();
                    }
                } else {

                    Toast.makeText(this, "Network error", Toast.LENGTH_LONG).show();

                }
            } else {

                callLogInApi(null);
            }



    }
    public void callLogInApi(String mobile) {
        // A null argument means a fresh send, so the identifier is taken from the field; resend
        // passes the stored one instead.
        if (mobile == null) {
            phoneNo = phone_number.getText().toString();
        }
        if (TextUtils.isEmpty(phoneNo)) {
            Toast.makeText(this, getString(R.string.empty_mob_email), Toast.LENGTH_LONG).show();
            return ;
        }
        try {
            // Non-numeric input falls through to the e-mail check
            Double.parseDouble(phoneNo);
            // "98765" parses but has only 5 characters, so it is rejected, while a 10-digit number
            // passes.
            if (phoneNo.length() < 10) {
                Toast.makeText(this, getString(R.string.empty_mob_email), Toast.LENGTH_LONG).show();
                return ;
            }

        } catch (Exception e) {
            if (!Patterns.EMAIL_ADDRESS.matcher(phoneNo).matches()) {
                Toast.makeText(this, getString(R.string.empty_mob_email), Toast.LENGTH_LONG).show();
                return ;
            }
        }
        makeLoginAPI(phoneNo);
    }

    /**
     * Login module calling for mobile number or email field
     *
     * @param phoneNo
     */
    private void makeLoginAPI(String phoneNo) {

        //Analytics for LoginButton
        CarZoneRentApp.getInstance().trackEvent("Login Button", "Pressed", "Login Event");


        NetworkManager networkManager = new NetworkManager(this);
        if (networkManager.isInternetConnected()) {
            mProgressDialog.show();



            // Requests an OTP of the PayTM type for the identifier, sending the stored auth token
            // with it.
            loginViewModel.getMobileLogin(phoneNo, SharedPreference.getInstance(this).getAuthToken(), false, AppConstant.INSTANCE.getOTP_TYPE_PAYTM());

            if (!loginViewModel.getMobileLogin().hasObservers()) loginViewModel.getMobileLogin().observe(this, new Observer<NetworkResult<MobileLoginResponse>>() {
                @Override
                public void onChanged(NetworkResult<MobileLoginResponse> mobileLoginResponseNetworkResult) {
                    mProgressDialog.dismiss();
                    if(mobileLoginResponseNetworkResult.getData() != null && mobileLoginResponseNetworkResult.getData().getMeta_data().getStatus().equals("SUCCESS")){
                        // Only a SUCCESS status moves the screen on to OTP entry.
                        setViewOTP();
                    }
                }
            });

        } else {
            Toast.makeText(this, "NEtwork error", Toast.LENGTH_LONG).show();
        }


    }
    /**
     * Turns the screen into OTP entry; setting the button text to the verify string is what makes
     * login() and back take the verify path.
     */
    private void setViewOTP() {
        mobile_label.setText("OPT sent to "+phoneNo);
        phone_number.setText("");
        phone_number.setHint(R.string.otp);
        login.setText(R.string.verify);
        resend_otp.setVisibility(View.VISIBLE);
    }
    /**
     * Reverses setViewOTP by restoring the first step's label, hint and button text and hiding
     * resend.
     */
    private void restoreView() {
        mobile_label.setText(R.string.paytm_msg);
        phone_number.setText("");
        phone_number.setHint(R.string.phone_email);
        login.setText(R.string.Send_Otp);
        resend_otp.setVisibility(View.GONE);
    }

}
