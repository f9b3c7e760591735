// Stand-in for play-services-location's LocationServices (the fused provider needs Google Play services, which the host lacks, so no fix ever came): the fused calls are answered from the host's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class LocationServices {
    /**
     * For GoogleApiClient.Builder.addApi. Its client is a plain GmsClient of the location service,
     * which connects only where Google Play services are installed; FusedLocationApi and
     * SettingsApi below don't need the connection.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<PlayServicesClient, Api.ApiOptions.NoOptions>() {
                @Override
                public PlayServicesClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                                      ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
                    return new PlayServicesClient(context, looper, settings, callbacks, failed);
                }
            }, new Api.ClientKey<>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return HostLocation.last(client.getContext());
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            HostLocation.request(client.getContext(), request, listener, listener::onLocationChanged, looper);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            HostLocation.remove(client.getContext(), listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    };

    /** SUCCESS while the host has location on; else SETTINGS_CHANGE_UNAVAILABLE (there is no settings dialog to offer). */
    public static final SettingsApi SettingsApi = (client, request) -> {
        LocationManager lm = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        LocationSettingsStates states = new LocationSettingsStates(
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER), lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        int code = states.isLocationUsable() ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        return PendingResults.immediatePendingResult(new LocationSettingsResult(new Status(code), states));
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    /**
     * The client GoogleApiClient builds for API. Only connect() uses the service names below: it
     * binds to Google Play services, which the host lacks, so it reports a failed connection.
     */
    private static final class PlayServicesClient extends GmsClient<IInterface> {
        PlayServicesClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
            super(context, looper, 23, settings, callbacks, failed);
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return null;
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.location.internal.GoogleLocationManagerService.START";
        }
    }
}
