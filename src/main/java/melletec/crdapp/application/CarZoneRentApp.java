/*
 * Application singleton that at startup sets up the Facebook SDK, a Google API client for fused
 * location, a LocationManager and the analytics tracker. An activity starts the location flow by
 * calling ConnectGoogleClient, which either connects the client or, if it is already connected,
 * reruns onConnected directly. onConnected checks the device location settings and either shows a
 * resolution dialog or, on success, requests location updates after a permission check. The
 * activity lifecycle callbacks count started activities, so updates are removed when the count
 * drops to zero and requested again when it rises back to one. Fixes land in the static mLocation,
 * and GetLastKnownLocation falls back through several sources to a fixed coordinate.
 */
package melletec.crdapp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import melletec.crdapp.model.Juspay.GenericRow;
import melletec.crdapp.model.PushNotification;
import melletec.crdapp.storage.SharedPreference;
import melletec.crdapp.ui.activity.SplashScreenActivity;
import melletec.crdapp.utils.PermissionManager;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;


public class CarZoneRentApp extends MultiDexApplication implements
		GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener,
		LocationListener, Application.ActivityLifecycleCallbacks {
	/**
	 * Assigned in onCreate after super.onCreate, so getContext and getInstance return null before
	 * then.
	 */
	private static CarZoneRentApp sInstance;
	public static String AppVersion = "7.0.1";
	public static boolean IsLoggingEnabled = false;

	public static boolean mIsUserCorporate;

	public static PushNotification GCMNotification;

	/**
	 * Static and written only by onLocationChanged; GetLastKnownLocation reads it before any other
	 * source.
	 */
	public static Location mLocation;

	LocationManager lm;

	public GoogleApiClient mGoogleApiClient;

	public LocationRequest mLocationRequest;

	/**
	 * The activity from the last ConnectGoogleClient call, used for the resolution dialog and the
	 * permission check; it is cleared only when a SplashScreenActivity is destroyed.
	 */
	private Activity mActivity;

	/**
	 * Counts started but not yet stopped activities; only the 0 to 1 and 1 to 0 transitions touch
	 * location updates.
	 */
	private int mStartedActivities;

	/**
	 * Becomes true only after RequestLocationUpdates succeeds, and false if a later request in
	 * onActivityStarted throws SecurityException.
	 */
	private boolean mUpdatesRequested;

	/**
	 * Request code passed to startResolutionForResult, so the settings dialog result comes back to
	 * mActivity under this code.
	 */
	protected static final int REQUEST_CHECK_SETTINGS = 12345;



	public static Context getContext() {
		return sInstance;
	}

	public static List<GenericRow> paymentList = new ArrayList<>();

	@Override
	public void onCreate() {
		if (Build.FINGERPRINT.contains("generic")) { Toast.makeText(CarZoneRentApp.this, "Do not Run on Emulator, App may Crash Unexpectedly!", Toast.LENGTH_SHORT).show(); }
		super.onCreate();

		// Register to be notified of activity state changes
		registerActivityLifecycleCallbacks(this);

		FacebookSdk.sdkInitialize(getApplicationContext());
		AppEventsLogger.activateApp(this);

		SharedPreference.getInstance(this).getAuthToken();
		sInstance = this;

		// Both objects must exist before ConnectGoogleClient or onConnected run, since those use
		// them without null checks.
		buildGoogleApiClient();
		createLocationRequest();

		lm = (LocationManager) this
				.getSystemService(Context.LOCATION_SERVICE);

		// Analytics
		AnalyticsTracker.initialize(this);
		// The returned tracker is discarded here; getGoogleAnalyticsTracker makes the same call
		// whenever a tracker is needed.
		AnalyticsTracker.getInstance().get(AnalyticsTracker.Target.APP);

	}

	/**
	 * Installs multidex support.
	 *
	 * @param context Application context.
	 */
	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(context);
		// Runs after super.attachBaseContext, because MultiDex.install needs the base context to
		// be attached.
		MultiDex.install(this);
	}


	/**
	 * Gets the default {@link Tracker} for this {@link Application}.
	 *
	 * @return tracker
	 */
	synchronized public Tracker getGoogleAnalyticsTracker() {
		return AnalyticsTracker.getInstance().get(AnalyticsTracker.Target.APP);
	}






	public static synchronized CarZoneRentApp getInstance() {
		return sInstance;
	}

	@Override
	public synchronized void onLocationChanged(Location location) {
		// Only kept in memory; persisting it is left to saveLastLocation.
		mLocation = location;

	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityStarted(Activity activity) {
		mStartedActivities++;
		// With two activities, starting the first takes the count from 0 to 1 and triggers this,
		// while starting the second (1 to 2) does not.
		if (mStartedActivities == 1 && mUpdatesRequested && mGoogleApiClient.isConnected()) {
			try {
				LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
						mLocationRequest, this);
			} catch (SecurityException ex) {
				// A SecurityException here means permission is gone, so updates are marked off and
				// onActivityStopped will not try to remove them.
				mUpdatesRequested = false;
			}
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {

	}

	@Override
	public void onActivityPaused(Activity activity) {

	}

	@Override
	public void onActivityStopped(Activity activity) {
		mStartedActivities--;
		// Example: if A stops while B is still started, the count goes from 2 to 1 and updates
		// keep running.
		if (mStartedActivities == 0 && mUpdatesRequested && mGoogleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Only the splash activity releases the reference; any other activity stays held in
		// mActivity.
		if(activity instanceof  SplashScreenActivity)
			mActivity = null;

	}


	@Override
	public void onConnected(Bundle bundle) {
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(mLocationRequest);

		// Asks for the settings dialog to be shown whenever a resolution is needed.
		builder.setAlwaysShow(true);
		PendingResult<LocationSettingsResult> result=LocationServices.SettingsApi.checkLocationSettings(
				mGoogleApiClient, builder.build());
		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				final Status status = result.getStatus();
				final LocationSettingsStates state = result.getLocationSettingsStates();
				final int statusCode = status.getStatusCode();

				// Status codes other than these three cases are ignored.
				switch (statusCode){
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try {
							// The resolution dialog needs an activity; without one the prompt is
							// skipped silently.
							if (mActivity!= null) {
								Log.d("DDDDD", "ConnectGoogleClient: A 4");
								status.startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS);
							}
							break;
						} catch (IntentSender.SendIntentException e) {
							Log.d("DDDDD", "ConnectGoogleClient: A 5");
							break;
						}
					case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
						Log.d("DDDDD", "ConnectGoogleClient: A 6");
						Toast.makeText(CarZoneRentApp.this, "Location Setting Unavailable, please disable Airplane mode.", Toast.LENGTH_LONG).show();
						break;
					case LocationSettingsStatusCodes.SUCCESS:
						// All location settings are satisfied. The client can
						// initialize location
						// requests here.
						if (mActivity != null) {
							Log.d("DDDDD", "ConnectGoogleClient: A 3");
							// On success with no attached activity nothing happens, because the
							// permission check needs mActivity.
							RequestLocationUpdates();
						}
						break;
				}
			}
		});
	}
	
	private void RequestLocationUpdates()
	{
		// Three outcomes: null returns with no action, true requests updates, and false sends a
		// back press to the activity.
		Boolean  hasPermission =  PermissionManager.CheckLocationPermission(mActivity);
		if(hasPermission == null)
		{
			return;
		}
		Log.d("DDDDD", "ConnectGoogleClient: A 7");
		if(hasPermission)
		{
			Log.d("DDDDD", "ConnectGoogleClient: A 8");
			try {
				Log.d("DDDDD", "ConnectGoogleClient: A 9");
				LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
						mLocationRequest, this);
				// Set only after the request call returns without throwing, so the lifecycle
				// callbacks act only on updates that were really requested.
				mUpdatesRequested = true;
				if(mActivity instanceof SplashScreenActivity)
				{
					Log.d("DDDDD", "ConnectGoogleClient: A 13");
				}
			}
			catch (SecurityException ex)
			{
				Log.d("DDDDD", "ConnectGoogleClient: A 10");
				// Losing permission here restarts the app through its launch intent.
				restartApplication();
			}
		}
		else
		{
			Log.d("DDDDD", "ConnectGoogleClient: A 14");
			mActivity.onBackPressed();
		}

	}
	public void ConnectGoogleClient(Activity activity)
	{
		mActivity = activity;

		if (mGoogleApiClient.isConnected()) {
			Log.d("DDDDD", "ConnectGoogleClient: A 1");
			// The Bundle is not read by onConnected, so passing null just reruns the settings
			// check on an already connected client.
			onConnected(null);
		}
			
		else
		{
			Log.d("DDDDD", "ConnectGoogleClient: A 2");
			// connect() is asynchronous; the client calls onConnected later, or
			// onConnectionFailed, which does nothing.
			mGoogleApiClient.connect();
		}
			
	}

	
	public void saveLastLocation(Location location)
	{

		// Stored as "latitude,longitude,time", e.g. "12.5,77.25,1000".
		SharedPreference.getInstance(CarZoneRentApp.this).setLastLocation(location.getLatitude()+"," + location.getLongitude()+","+ location.getTime());
	}

	public synchronized Location GetLastKnownLocation()
	{
		// Fallback order: the latest update, then the fused last location, then the GPS provider,
		// then the network provider.
		Location location = mLocation;
		try {
			if(location == null)
			{
				location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
			}
			if(location == null) {
				location = lm
						.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if(location == null) {
				 location = lm
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

			}
		}
		catch (SecurityException ex)
		{
			// After a SecurityException the app restarts, and any source not yet tried is skipped,
			// so the default below can apply.
			restartApplication();
		}
		if(location == null)
		{
			// Used when every source gives null; its time of -1 lets callers tell this default
			// apart from a real fix.
			location = new Location("Delhi location");

			location.setLatitude(28.6139);
			location.setLongitude(77.2090);
			location.setTime(-1L);
		}

		return location;
	}

	public void restartApplication()
	{
		Log.d("DDDDD", "ConnectGoogleClient: A 12");
		Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
		// FLAG_ACTIVITY_CLEAR_TOP clears activities above the launch activity if it is already in
		// the task.
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(mStartActivity);
	}
	/**
	 * Builds a GoogleApiClient. Uses the addApi() method to request the
	 * LocationServices API.
	 */
	protected synchronized void buildGoogleApiClient() {
		// Registers this class for both connection callbacks, so a successful connect leads into
		// onConnected.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).addApi(LocationServices.API)
				.build();
	}

	protected void createLocationRequest() {
		mLocationRequest = new LocationRequest();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// High accuracy, with updates about every 3000 ms but accepted as often as every 1000 ms.
		mLocationRequest.setInterval(3000);
		mLocationRequest.setFastestInterval(1000);


	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onConnectionSuspended(int cause) {

	}



	@Override
	public void onTerminate() {
		// Android does not call onTerminate on production devices, so this disconnect runs only in
		// emulated process environments.
		mGoogleApiClient.disconnect();
		super.onTerminate();
	}


	public void trackScreenView(String screenName) {
		Tracker t = getGoogleAnalyticsTracker();

		// Set screen name.
		t.setScreenName(screenName);

		// Send a screen view.
		t.send(new HitBuilders.ScreenViewBuilder().build());

		// Sends queued hits right away instead of waiting for the periodic dispatch; only screen
		// views do this.
		GoogleAnalytics.getInstance(this).dispatchLocalHits();
	}

	public  void trackException(Exception e) {
		// A null exception is ignored and nothing is sent.
		if (e != null) {
			Tracker t = getGoogleAnalyticsTracker();

			t.send(new HitBuilders.ExceptionBuilder()
					.setDescription(
							new StandardExceptionParser(this, null)
									.getDescription(Thread.currentThread().getName(), e))
					.setFatal(false)
					.build()
			);
		}
	}

	public void trackEvent(String category, String action, String label) {
		Tracker t = getGoogleAnalyticsTracker();

		// Build and send an Event.
		t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
	}

	public void enableLogs() {
	}
	
	 
}
