// Stand-in for play-services-location's LocationSettingsStatusCodes (the real settings check needs Google Play services, which the host lacks).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/** SUCCESS and RESOLUTION_REQUIRED come from CommonStatusCodes. */
public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
