package melletec.crdapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {

    private static final int LOCATION_PERMISSION_REQUEST = 101;

    /**
     * @return true when location is granted; false when the user has already refused it; null
     * after asking for it (the answer arrives later).
     */
    public static Boolean CheckLocationPermission(Activity activity) {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return false;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{permission, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        return null;
    }
}
