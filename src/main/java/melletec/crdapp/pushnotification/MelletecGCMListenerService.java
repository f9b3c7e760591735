/*
 * Handles Firebase Cloud Messaging events. A new registration token is passed to the Facebook
 * app-events logger, saved through SharedPreference, and announced with a "GCM_RECEIVED_ACTION"
 * broadcast. An incoming data message is turned into a PushNotification from its string map and
 * posted as a system notification, but only while SharedPreference reports an existing user. A
 * promo message is also kept in the static CarZoneRentApp.GCMNotification, and any other message
 * clears that field. Tapping the notification opens PushNotificationWebViewActivity with a URL for
 * web-view messages and SplashScreenActivity otherwise, and a promo may show a picture loaded from
 * its promo_url.
 */
package melletec.crdapp.pushnotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import melletec.crdapp.R;
import melletec.crdapp.application.CarZoneRentApp;
import melletec.crdapp.logger.Logger;
import melletec.crdapp.model.PushNotification;
import melletec.crdapp.storage.SharedPreference;
import melletec.crdapp.ui.activity.PushNotificationWebViewActivity;
import melletec.crdapp.ui.activity.SplashScreenActivity;
import melletec.crdapp.utils.CommonUtil;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MelletecGCMListenerService extends FirebaseMessagingService {

	private static final String TAG = MelletecGCMListenerService.class.getSimpleName();

	@Override
	public void onNewToken(String s) {
		super.onNewToken(s);
		AppEventsLogger.setPushNotificationsRegistrationId(s);

		try {
			// An empty token is neither stored nor broadcast. A null token throws here, and the
			// catch below only logs it.
			if (s.length() > 0) {
				SharedPreference.getInstance(MelletecGCMListenerService.this).setPUSH_TOKEN(s);
				sendBroadcast(new Intent("GCM_RECEIVED_ACTION"));
			}
		}  catch (final Exception e) {
			Log.d(TAG, "Failed to complete token refresh", e);
		}
	}

	/**
	 * Called when message is received.
	 *
	 * @param data the received message.
	 */
	@Override
	public void onMessageReceived(RemoteMessage data) {
		// When the stored existing-user flag is false, the message is dropped and no notification
		// is built.
		boolean isSessionActive = SharedPreference.getInstance( getApplication() ).getExistingUser();
		if (isSessionActive) {
			super.onMessageReceived(data);
			Map<String, String> datamsg = data.getData();
			Logger.get().d(this, "Received Push Notification from GCM");
			String webViewUrl = datamsg.get("webview_url");
			String messageTitle = datamsg.get("message_title");
			String messageBody = datamsg.get("message_body");
			// Boolean.parseBoolean returns true only for "true" in any letter case, so a missing
			// key or any other text gives false.
			Boolean launchWebView = Boolean.parseBoolean(datamsg.get("launch_webview"));
			String promo_code = datamsg.get("promo_code");
			String promo_url = datamsg.get("promo_url");
			Boolean launch_promo = Boolean.parseBoolean(datamsg.get("launch_promo"));
			PushNotification notification = new PushNotification(launchWebView, messageBody, messageTitle, webViewUrl, promo_url, promo_code, launch_promo);

			// A promo is stored in the shared static field before it is shown with the picture
			// path enabled. Other messages reset the field to null so an earlier promo does not
			// remain there.
			if (launch_promo != null && launch_promo) {
				CarZoneRentApp.GCMNotification = notification;
				sendnotification(CarZoneRentApp.GCMNotification,true);
			} else {
				CarZoneRentApp.GCMNotification = null;
				sendnotification(notification,false);
			}
		}
	}

	private void sendnotification(PushNotification pushnotification, boolean stopBeforeLauncher) {
		String title;
		String message;
		Intent intent = null;

		title = pushnotification.getMessageTitle();
		message = pushnotification.getMessageBody();

		// Only a web-view message that is not a promo opens the web view. If such a message has no
		// URL, the method returns and posts nothing. Promos and all other messages open the splash
		// screen.
		if (pushnotification.getLaunchWebView() && !pushnotification.getLaunch_promo()) {
			String webviewUrl = pushnotification.getWebViewUrl();
			if (webviewUrl == null || webviewUrl.isEmpty()) {
				return;
			}
			intent = new Intent(this, PushNotificationWebViewActivity.class);
			intent.putExtra("push_notification_webview", webviewUrl);
		} else {
			intent = new Intent(this, SplashScreenActivity.class);
		}

		// Android 8 and later require a channel before a notification can be posted. Calling this
		// again for the existing "crdapp_push" ID does not create a second channel.
		NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder("crdapp_push", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "crdapp_push");
		notificationBuilder.setSmallIcon(R.drawable.ic_notify);
		notificationBuilder.setColor(getResources().getColor(R.color.ligth_yellow));
		notificationBuilder.setContentTitle(title);
		// This big-text style is replaced by the big-picture style below when a promo image loads.
		notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
		notificationBuilder.setContentText(message);

		final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addParentStack(SplashScreenActivity.class);

		// The fixed request code 1256 combined with FLAG_UPDATE_CURRENT reuses one PendingIntent
		// and overwrites its extras with this intent. FLAG_IMMUTABLE prevents the receiving side
		// from altering it.
		PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1256, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		stackBuilder.addNextIntent(intent);
		notificationBuilder.setContentIntent(resultPendingIntent);
		NotificationManager notifyMgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		notificationBuilder.setAutoCancel(true);
		// The pattern alternates wait and vibrate times in milliseconds: wait 0, vibrate 100,
		// pause 200, vibrate 300.
		notificationBuilder.setVibrate(new long[]{0, 100, 200, 300});

		// A picture is attempted only when this call came from the promo path and the message
		// carries a promo_url.
		if (stopBeforeLauncher && pushnotification.getPromo_url() != null) {
			Bitmap bmp = null;
			try {
				bmp = CommonUtil.getBitmapUrl(pushnotification.getPromo_url());
			} catch (Exception e) {
				Log.w(TAG, "Failed to load promo image", e);
			}
			// If the promo image fails to load or throws, a plain text notification is shown.
			if (bmp != null) {
				notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bmp));
			}
			// Both branches post under the same ID, 1256, so each new push replaces the previous
			// notification instead of stacking.
			notifyMgr.notify(1256, notificationBuilder.build());
		} else {
			notifyMgr.notify(1256, notificationBuilder.build());
		}
	}
}
