/*
 * When started, fetches the current Firebase Cloud Messaging registration token. Once the
 * asynchronous task succeeds with a non-empty token, it saves the token through SharedPreference
 * and broadcasts "GCM_RECEIVED_ACTION", the same steps the listener service takes when a token is
 * refreshed.
 */
package melletec.crdapp.pushnotification;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import melletec.crdapp.storage.SharedPreference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class RegistrationIntentService extends IntentService {

	private static final String TAG = RegistrationIntentService.class.getSimpleName();
	String refreshedToken = null;

	public RegistrationIntentService() {
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		try {
			// getToken returns at once, and this listener runs later on the main thread, usually
			// after onHandleIntent has returned and the IntentService has stopped itself.
			FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
				@Override
				public void onComplete(Task<String> task) {
					// If the fetch fails, the error is only logged, and nothing is stored or
					// broadcast.
					if (!task.isSuccessful()) {
						Log.w(TAG, "Fetching FCM registration token failed", task.getException());
						return;
					}

					// Get new FCM registration token
					refreshedToken = task.getResult();

					// The token is only available once the task has completed
					try {
						Log.i(TAG, "GCM Registration Token received");

						// A null or empty result is skipped, so a previously saved token stays in
						// place.
						if (refreshedToken != null && refreshedToken.length() > 0) {
							SharedPreference.getInstance(RegistrationIntentService.this).setPUSH_TOKEN(refreshedToken);

							sendBroadcast(new Intent("GCM_RECEIVED_ACTION"));
						}
					} catch (final Exception e) {
						Log.d(TAG, "Failed to complete token refresh", e);
					}
				}
			});
		} catch (final Exception e) {
			Log.d(TAG, "Failed to complete token refresh", e);
		}
	}
}
