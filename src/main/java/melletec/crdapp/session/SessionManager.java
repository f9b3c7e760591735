/*
 * Creates one process-wide SessionManager, lazily, bound to the private "CorBooking"
 * SharedPreferences file. It exposes two persisted flags, first launch and login. Each flag's
 * setter writes both the preference and a field, and its getter serves the field once that field
 * is true.
 */
package melletec.crdapp.session;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    // Shared Preferences
    private SharedPreferences settings;
    private Context context;
    private static SessionManager sInstance = null;
    /**
     * The preference file name. Values already saved stay under this exact name, so reads under a
     * different name would not find them.
     */
    private final String PREFS_NAME = "CorBooking";

    //////Necessary Variables for login
    private final String APP_LAUNCHER_STATUS = "app_launcher_status";
    private final String APP_LOGIN_STATUS = "app_login_status";
    private final String APP_BRANCH_HEAD_CONTACT = "branch_head_contact";
    private final String APP_BRANCH_HEAD_NAME = "branch_head_name";
    private final String APP_CITY_ID = "city_id";
    private final String APP_EMAIL = "Email";
    private final String APP_GST_IN_NUMBER = "gst_number";
    private final String APP_IS_ACTIVE = "is_active";
    private final String APP_IS_APPROVED = "is_approved";
    private final String APP_MSME_CERTIFICATE_NUMBER = "msme_certificate_number";
    private final String APP_OEME_ID = "oeme_id";
    private final String APP_PAN_NUMBER = "pan_number";
    private final String APP_REFERAL_ID = "referal_id";
    private final String APP_STATE_ID = "state_id";
    private final String APP_USER_NAME = "user_name";
    private final String APP_DEALER_ID = "dealer_id";
    private final String APP_DEALER_NAME = "dealer_name";
    private final String APP_FILE_NAME = "file_name";
    private final String APP_REFERAL_CODE = "referal_code";
    private final String APP_USER_TYPE = "UserType";
    private final String APP_REFER_BY_REFERAL_CODE = "refer_by_referal_code";
    private final String APP_MSME_TYPE = "msme_type";

    ///////////////////////Boolean variables
    private boolean mAppLoginStatus;
    private boolean mAppLauncherStatus;

    private String branchHeadContact;
    private String branchHeadName;
    private String cityID;
    private String email;
    private String gstInNumber;
    private boolean isActive;
    private boolean isApproved;
    private String msmeCertificate;
    private String oemeID;
    private String panNumber;
    private String referalCode;
    private String stateID;
    private String userName;
    private String dealerID;
    private String dealerName;
    private String fileName;
    private String UserType;
    private String refarByReferalCode;
    private String msmeType;


    /**
     * The Context from the first successful getInstance call is held through the static instance
     * for as long as the process lives.
     */
    private SessionManager(Context context) {
        this.context = context;
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * After the first instance exists, the context argument is ignored. A null context returns
     * null only while no instance has been created yet.
     */
    public static SessionManager getInstance(Context context) {
        if (sInstance == null) {
            if (context == null) return null;
            sInstance = new SessionManager(context);
        }
        return sInstance;
    }

    // tells when the application is installed or updated the first time
    public boolean getAppLauncherStatus() {
        // Only a true value is cached. While the field is false, every call re-reads the
        // preference, and once the field is true the file is no longer consulted. For example,
        // with false stored, each call reads storage until setAppLauncherStatus(true) sets the
        // field.
        if (!mAppLauncherStatus)
            mAppLauncherStatus = settings.getBoolean(APP_LAUNCHER_STATUS, false);
        return mAppLauncherStatus;
    }

    // Use to save value for first time launch
    public void setAppLauncherStatus(boolean mAppLauncherStatus) {
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background. The field is set as well so the getter's cache matches the new value.
        settings.edit().putBoolean(APP_LAUNCHER_STATUS, mAppLauncherStatus).apply();
        SessionManager.this.mAppLauncherStatus = mAppLauncherStatus;
    }

    // tells the app that the user has done login
    public boolean getAppLoginStatus() {
        // Uses the same true-only caching as the launcher flag. After setAppLoginStatus(false),
        // the next call re-reads the preference, which apply has already changed to false.
        if (!mAppLoginStatus) mAppLoginStatus = settings.getBoolean(APP_LOGIN_STATUS, false);
        return mAppLoginStatus;
    }

    // Use to save the login status
    public void setAppLoginStatus(boolean mAppLoginStatus) {
        // Writing false here clears the cached true, so the getter falls back to reading storage
        // again.
        settings.edit().putBoolean(APP_LOGIN_STATUS, mAppLoginStatus).apply();
        SessionManager.this.mAppLoginStatus = mAppLoginStatus;
    }

}
