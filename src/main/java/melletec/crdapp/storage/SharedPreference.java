/*
 * Keeps the app's saved settings and session data in one private Android SharedPreferences file,
 * reached through a single shared instance that getInstance creates the first time it gets a
 * non-null Context. Each pair of getter and setter works on one key, and every write goes through
 * apply(), so the in-memory map changes at once while the disk write happens later. Two values are
 * also held in fields: the auth token and the parsed user profile. Setters update these fields and
 * clearAppData resets them. Some keys hold JSON text: the profile and environment config are
 * parsed with Gson, and house numbers are kept as one org.json object keyed by place id.
 */
package melletec.crdapp.storage;

import android.content.Context;
import android.content.SharedPreferences;

import melletec.crdapp.logger.Logger;
import melletec.crdapp.model.verifyotp.ResponseObject;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPreference {

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static SharedPreference sInstance;
    /**
     * The key strings below name the stored entries. Changing a key's text leaves any value
     * already saved under the old text unreachable.
     */
    public final String USER_TYPE = "user_type";
    public final String IS_SME_ELIGIBLE = "is_sme_eligible";

    public final String IS_PERSONAL_USE = "is_personal_use";
    public final String USER_LOGGED_IN_TYPE = "user_logged_in_type";
    public final String APP_LAUNCH = "app_launch";
    public final String EXISTING_USER = "existing_user";
    private final String PREFS_NAME = "NVRPrefsFile";
    private final String AUTH_TOKEN = "auth_token";
    private final String PHONE_NUMBER = "phone_number";
    private final String CLIENT_CO_ID = "client_co_id";
    private final String PUSH_TOKEN = "push_notification_token";
    private final String IS_USER_FACILITATOR = "facilitator";
    private final String PLACES_HISTORY = "places_history";
    private final String CORP_USER = "corp_user";
    private final String USER_PROFILE = "user_profile";
    private final String AIRPORT_LIST = "airport_details";
    private final String VERIFY_MODAL = "VERIFY_MODAL";
    private final String ISLOGGIG_ENABLED = "LOGGINGENABLED";
    private final String LASTUSERTYPR = "LASTUSERTYPR";
    private final String DEFAULTLOCATION = "DEFAULTLOCATION";
    private final String BOOKINGHISTORY= "BOOKINGHISTORY";
    private final String LASTSYNCTIME ="LASTSYNCTIME";
    private final String CORP_PROFILE_STATE ="CORPPROFILESTATE";
    private final String HOUSE_NUMBER = "house_numbers";
    private final String IS_CORP_SELECTED = "IS_CORP_SELECTED";
    private final String USER_CORP_EMAIL = "CORPORATEEMAIL";
    private final String RATE_NOW_CLICK = "RATE_NOW_CLICK";
    private final String RATE_DISMISS_TIME = "RATE_DISMISS_TIME";
    private final String ENV_CONFIG = "ENV_CONFIG";
    /**
     * These key strings start with a dot. The dot is part of the stored key name.
     */
    private static final String COR_P = ".corpsersonal";
    private static final String COR_C = ".corcorporate";
    /**
     * This key and IS_ELITE_COR are public and static, so other classes can refer to them without
     * an instance.
     */
    public static final String IS_ELITE_PERSONAL = ".iselitepersonal";
    private final String IS_ELITE_PERSONAL_SELECTED = ".iselitepersonalselected";
    public static final String IS_ELITE_COR = ".iselitecor";
    private final String IS_ELITE_COR_SELECTED = "iselitecorselected";
    private final String IS_JPCUSTOMERR = "isjuspaypersonalcustomerregistered";
    private final String IS_JCCUSTOMERR = "isjuspaycorporatecustomerregistered";
    private final String IS_BOOKING_COUNT = "isbookingcount";
    private final String USER_GST_NUMBER = "user_gst_number";
    /**
     * This is the Context from the first successful getInstance call. Later calls do not replace
     * it.
     */
    private Context context;
    private SharedPreferences settings;
    /**
     * Cache of the parsed USER_PROFILE entry. It is filled by getUserProfile or setUserProfile and
     * set back to null by clearAppData.
     */
    private ResponseObject userProfileResponseModel;
    /**
     * Cache of the AUTH_TOKEN entry, kept in step with the file by setAuthToken and clearAppData.
     */
    private String mAuthToken;
    private static final String LAST_LOCATION = "LAST_LOCATION";
    /**
     * Private, so getInstance is the only way in. It opens the MODE_PRIVATE file named PREFS_NAME.
     */
    private SharedPreference(Context context) {
        this.context = context;
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null only when no instance exists yet and context is null. Once the instance exists,
     * the argument is ignored, so even a null context gets the existing instance.
     */
    public static SharedPreference getInstance(Context context) {
        // If an instance of this class has not yet been created,
        // then this is the first call
        if (sInstance == null) {
            if (context != null)
                // create an instance
                sInstance = new SharedPreference(context);
            else {
                return null;
            }
        }
        return sInstance;
    }

    /**
     * The first read caches the stored value, or "" when the key is missing. Later calls return
     * the cache without reading the file until setAuthToken or clearAppData changes it.
     */
    public String getAuthToken() {
        if (mAuthToken == null) {
            mAuthToken = settings.getString(AUTH_TOKEN, "");
        }
        return mAuthToken;
    }

    /**
     * The cache is updated along with the file, so the next getAuthToken returns this value
     * without a read. Android treats putString with null as removing the key. A null value
     * therefore clears the cache too, and the next get reads "".
     */
    public void setAuthToken(String value) {
        settings.edit()
                .putString(AUTH_TOKEN, value).apply();
        mAuthToken = value;
    }

    /**
     * Returns 0 when no sync time has been stored.
     */
    public long getLastSyncTime(){
        return settings.getLong(LASTSYNCTIME,0L);
    }

    public void setLastSyncTime(long value){
        settings.edit()
                .putLong(LASTSYNCTIME, value).apply();

    }

    /**
     * The flag is read twice, once for the debug log and once for the return value. Both reads
     * fall back to false when the key is missing.
     */
    public boolean getUserType() {
        Logger.get().d("LOGTAG", "setUserType:  "+ settings.getBoolean(USER_TYPE, false));
        return settings.getBoolean(USER_TYPE, false);
    }

    public void setUserType(boolean value) {
        Logger.get().d("LOGTAG", "setUserType:  "+ value);
        settings.edit()
                .putBoolean(USER_TYPE, value).apply();
    }

    public boolean getSMEEligible() {
        Logger.get().d("LOGTAG", "setSMEUserType:  "+ settings.getBoolean(IS_SME_ELIGIBLE, false));
        return settings.getBoolean(IS_SME_ELIGIBLE, false);
    }

    public void setSMEEligible(boolean value) {
        Logger.get().d("LOGTAG", "setSMEUserType:  "+ value);
        settings.edit()
                .putBoolean(IS_SME_ELIGIBLE, value).apply();
    }

    public boolean getIsPersonalUse() {
        Logger.get().d("LOGTAG", "setSMEUserType:  "+ settings.getBoolean(IS_SME_ELIGIBLE, false));
        return settings.getBoolean(IS_PERSONAL_USE, false);
    }

    public void setIsPersonalUse(boolean value) {
        Logger.get().d("LOGTAG", "setSMEUserType:  "+ value);
        settings.edit()
                .putBoolean(IS_PERSONAL_USE, value).apply();
    }

    public boolean getExistingUser() {
        return settings.getBoolean(EXISTING_USER, false);
    }

    public void setExistingUser(boolean value) {
        settings.edit()
                .putBoolean(EXISTING_USER, value).apply();
        Logger.get().d("LOGTAG", "setExistingUser:  "+ value);
    }

    public String getClientCoID() {
        return settings.getString(CLIENT_CO_ID, "");
    }

    public void setClientCoID(String value) {
        settings.edit()
                .putString(CLIENT_CO_ID, value).apply();
    }

    public String getPhoneNumber() {
        return settings.getString(PHONE_NUMBER, "");
    }

    public void setPhoneNumber(String value) {
        settings.edit()
                .putString(PHONE_NUMBER, value).apply();
    }


    /**
     * Falls back to null rather than "", so callers can tell "never stored" apart from an empty
     * string. removeBookingHistory brings it back to null.
     */
    public String getBookingHistory() {
        return settings.getString(BOOKINGHISTORY, null);
    }

    public void setBookingHistory(String value) {
        settings.edit()
                .putString(BOOKINGHISTORY, value).apply();
    }

    /**
     * Removes the key rather than storing "", so getBookingHistory returns null afterwards.
     */
    public void removeBookingHistory() {
        settings.edit()
                .remove(BOOKINGHISTORY).apply();
    }


    public boolean getIsUserIsFacilitator() {
        return settings.getBoolean(IS_USER_FACILITATOR, false);
    }

    public void setIsUserIsFacilitator(boolean value) {
        settings.edit()
                .putBoolean(IS_USER_FACILITATOR, value).apply();
    }


    public boolean isElitePersonalSelected() {
        return settings.getBoolean(IS_ELITE_PERSONAL_SELECTED, false);
    }

    public void setElitePersonalSelected(boolean value) {
        settings.edit()
                .putBoolean(IS_ELITE_PERSONAL_SELECTED, value).apply();
    }

    public boolean isEliteCorSelected() {
        return settings.getBoolean(IS_ELITE_COR_SELECTED, false);
    }

    public void setEliteCorSelected(boolean value) {
        settings.edit()
                .putBoolean(IS_ELITE_COR_SELECTED, value).apply();
    }
    public boolean isElitePersonal() {
        return settings.getBoolean(IS_ELITE_PERSONAL, false);
    }

    public void setElitePersonal(boolean value) {
        settings.edit()
                .putBoolean(IS_ELITE_PERSONAL, value).apply();
    }

    public boolean isEliteCor() {
        return settings.getBoolean(IS_ELITE_COR, false);
    }

    public void setEliteCor(boolean value) {
        settings.edit()
                .putBoolean(IS_ELITE_COR, value).apply();
    }

    public boolean isJPCUSTOMERR(){
        return settings.getBoolean(IS_JPCUSTOMERR, false);
    }

    public void setJPCUSTOMERR(boolean value){
        settings.edit()
                .putBoolean(IS_JPCUSTOMERR, value).apply();
    }

    public boolean isJCCUSTOMERR(){
        return settings.getBoolean(IS_JCCUSTOMERR, false);
    }

    public void setJCCUSTOMERR(boolean value){
        settings.edit()
                .putBoolean(IS_JCCUSTOMERR, value).apply();
    }

    /**
     * Falls back to null when nothing is stored, like getCorP and getCorC below.
     */
    public String getIS_BOOKING_COUNT(){
        return settings.getString(IS_BOOKING_COUNT, null);

    }
    public void  setIS_BOOKING_COUNT(String isbookingcount){
        settings.edit()
                .putString(IS_BOOKING_COUNT, isbookingcount).apply();
    }


    public String getCorP(){
        return settings.getString(COR_P, null);

    }
    public void  setCorP(String co_P){
        settings.edit()
                .putString(COR_P, co_P).apply();
    }

    public String getCorC(){
        return settings.getString(COR_C, null);

    }
    public void  setCorC(String co_c){
        settings.edit()
                .putString(COR_C, co_c).apply();
    }

    public boolean getIsUserLoggedHasCorporate() {
        return settings.getBoolean(USER_LOGGED_IN_TYPE, false);
    }

    public void setIsUserLoggedInHarCorporate(boolean value) {
        settings.edit()
                .putBoolean(USER_LOGGED_IN_TYPE, value).apply();
    }

    public void saveCorpUser(String value) {

        settings.edit()
                .putString(CORP_USER, value).apply();
    }

    /**
     * Parses the stored JSON once and keeps the result. If nothing is stored, Gson returns null
     * for the null string. The cache then stays null, and each call reads and parses again until a
     * profile is set. Malformed stored JSON makes Gson throw JsonSyntaxException here.
     */
    public ResponseObject getUserProfile() {
        if (userProfileResponseModel == null) {
            String jsonString = settings.getString(USER_PROFILE, null);
            userProfileResponseModel = new Gson().fromJson(jsonString, ResponseObject.class);
        }
        return userProfileResponseModel;
    }

    /**
     * The raw string is written first and then parsed into the cache, so getUserProfile and
     * getUserProfileString describe the same data. If the parse throws, the write has already been
     * applied but the cache keeps its earlier value.
     */
    public void setUserProfile(String value) {
        settings.edit()
                .putString(USER_PROFILE, value)
                .apply();

        userProfileResponseModel = new Gson().fromJson(value, ResponseObject.class);

    }

    public String getUserProfileString() {
        return settings.getString(USER_PROFILE, null);
    }

    /**
     * Falls back to "". Because clearCorpUser also stores "", callers see the same result after a
     * clear as when nothing was ever saved.
     */
    public String getCorpUser() {
        return settings.getString(CORP_USER, "");
    }

    /**
     * Stores an empty string instead of removing the key.
     */
    public void clearCorpUser() {
        settings.edit()
                .putString(CORP_USER, "").apply();
    }


    public boolean getIsAppLaunchFirstTime() {
        return settings.getBoolean(APP_LAUNCH, false);
    }

    public void setIsAppLaunchFirstTime(boolean value) {
        settings.edit()
                .putBoolean(APP_LAUNCH, value).apply();
    }

    /**
     * Wipes every key in this file, including flags such as app launch and logging. It also resets
     * both cached fields, so getAuthToken then returns "" and getUserProfile returns null.
     */
    public void clearAppData() {
        settings.edit().clear().apply();
        mAuthToken = null;
        userProfileResponseModel = null;
    }

    public String getPlacesHistory() {
        return settings.getString(PLACES_HISTORY, "");
    }

    public void setPlacesHistory(String value) {
        settings.edit()
                .putString(PLACES_HISTORY, value).apply();
    }

    /**
     * HOUSE_NUMBER holds one JSON object that maps place ids to house numbers. For example, with
     * {"abc":"12B"} stored, "abc" gives "12B", while "xyz" or a null id gives null. Nothing stored
     * also gives null.
     */
    public String getHouseNumber(String place_id) {
        try {
            String storedHouse = settings.getString(HOUSE_NUMBER, null);
            if (storedHouse != null) {
                JSONObject json = new JSONObject(storedHouse);
                if (place_id != null && json.has(place_id))
                    return json.getString(place_id);
            }
        } catch (JSONException e) {
            // malformed stored data is treated as no house number
        }
        return null;
    }

    /**
     * Reads the whole object, changes one entry and writes the object back, so entries for other
     * place ids are kept. For example, {"abc":"12B"} plus ("xyz","4") becomes
     * {"abc":"12B","xyz":"4"}. A repeated place id replaces its old number. org.json removes the
     * key when houseNumber is null and throws for a null place_id, and that exception leaves the
     * stored data unchanged.
     */
    public void storeHouseNumber(String place_id, String houseNumber) {
        try{
            JSONObject json;
            String storedHouse = settings.getString(HOUSE_NUMBER, null);
            if (storedHouse == null)
                json = new JSONObject();
            else
                json = new JSONObject(storedHouse);
            json.put(place_id, houseNumber);

            settings.edit()
                    .putString(HOUSE_NUMBER, json.toString()).apply();
        } catch (JSONException e) {
            // the house number is not stored if the data can't be parsed
        }
    }

    public String getPUSH_TOKEN() {
        return settings.getString(PUSH_TOKEN, "");
    }

    public void setPUSH_TOKEN(String token) {
        settings.edit()
                .putString(PUSH_TOKEN, token).apply();
    }

    /**
     * The key is written inline here, not as a constant, and getter and setter must use the same
     * text. Returns 0 when nothing is stored.
     */
    public long getLastGCMTimeStamp() {
        return settings.getLong("last_launched_timestamp", 0);
    }

    public void setLastGCMTimeStamp(long token) {
        settings.edit()
                .putLong("last_launched_timestamp", token).apply();
    }

    /**
     * Also uses an inline key, "Admin", that no other method here uses.
     */
    public boolean getIsAdmin() {
        return settings.getBoolean("Admin", false);
    }

    public void setIsAdmin(boolean value) {
        settings.edit()
                .putBoolean("Admin", value).apply();
    }

    public String getLastLocation() {
        return settings.getString(LAST_LOCATION, "");
    }

    public void setLastLocation(String value) {
        settings.edit()
                .putString(LAST_LOCATION, value).apply();
    }

    public String getVerifyModdalResponse() {
        return settings.getString(VERIFY_MODAL, "");
    }

    public void setVerifyModdalResponse(String token) {
        settings.edit()
                .putString(VERIFY_MODAL, token).apply();
    }

    /**
     * Falls back to false, so logging stays off until it is set. clearAppData turns it off again.
     */
    public boolean getLoggingEnabled() {
        return settings.getBoolean(ISLOGGIG_ENABLED, false);
    }

    public void setLoggingEnabled(boolean value) {
        settings.edit()
                .putBoolean(ISLOGGIG_ENABLED, value).apply();
    }

    public void setlastUsetType(boolean value) {
        settings.edit()
                .putBoolean(LASTUSERTYPR, value).apply();
    }

    public boolean getlastUsetType() {
        return settings.getBoolean(LASTUSERTYPR, false);
    }

    public boolean getIsDefaultLocation(){
        return  settings.getBoolean(DEFAULTLOCATION,false);

    }
    public  void setIsDefaultLocation(boolean value){
        settings.edit().putBoolean(DEFAULTLOCATION,value).apply();
    }

    /**
     * Returns -1 when no corporate profile state has been stored, which keeps "unset" apart from a
     * stored 0.
     */
    public  int getCorpProfileState(){
        return  settings.getInt(CORP_PROFILE_STATE,-1);
    }

    public  void setCorpProfileState(int corpProfileState){
        settings.edit()
                .putInt(CORP_PROFILE_STATE, corpProfileState).apply();
    }


    public boolean getIS_CORP_SELECTED() {
        return settings.getBoolean(IS_CORP_SELECTED, false);
    }

    public void setIS_CORP_SELECTED(boolean value) {
        settings.edit()
                .putBoolean(IS_CORP_SELECTED, value).apply();
    }


    public  String getCorpEmailid(){
        return  settings.getString(USER_CORP_EMAIL,"");
    }

    public void setCorpEmailid(String emailID){
        settings.edit()
                .putString(USER_CORP_EMAIL,emailID).apply();
    }

    public boolean isRateNowClicked() {
        return settings.getBoolean(RATE_NOW_CLICK, false);
    }

    public void setRateNowClicked(boolean value) {
        settings.edit()
                .putBoolean(RATE_NOW_CLICK, value).apply();
    }


    /**
     * Returns 0 when no dismiss time has been stored.
     */
    public long getRateDismissTime() {
        return settings.getLong(RATE_DISMISS_TIME, 0L);
    }

    public void setRateDismissTime(long value) {
        settings.edit()
                .putLong(RATE_DISMISS_TIME, value)
                .apply();
    }

    /**
     * Gson fills a raw HashMap, so nested JSON objects come back as maps and JSON numbers as
     * Double. For example, {"timeout":30} gives 30.0. Returns null when no config is stored.
     */
    public HashMap getEnvConfig() {
        String json = settings.getString(ENV_CONFIG, null);
        HashMap obj = new Gson().fromJson(json, HashMap.class);
        return obj;
    }

    /**
     * The whole map is serialized and replaces any earlier config, so keys that are missing from
     * the new map are gone. A null map is stored as the text "null", which getEnvConfig reads back
     * as null.
     */
    public void setEnvConfig(HashMap config) {
        String json = new Gson().toJson(config);
        settings.edit()
                .putString(ENV_CONFIG, json)
                .apply();
    }

    /**
     * Falls back to "" when no GST number has been saved.
     */
    public String getGSTNumber(){
        return settings.getString(USER_GST_NUMBER,"");
    }

    public void setGSTNumber(String GSTNumber){
        settings.edit()
                .putString(USER_GST_NUMBER,GSTNumber).apply();

    }
}
