/*
 * Wraps ArCore checks for a context. A global preference flag records whether the device supports
 * ArCore, and refreshSupport sets that flag from ArCoreApk availability. The version check needs
 * the flag to be set, and isArCoreReady combines the flag, the version check and camera
 * permission.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.ar.core.ArCoreApk;

public final class ArCoreSupport {
    private static final String TAG = ArCoreSupport.class.getSimpleName();
    public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    public final Context context;

    public ArCoreSupport(Context context) {
        this.context = context;
    }

    /**
     * Compares the installed ArCore package version code with the integer in the app's
     * min_apk_version meta-data. For example, meta-data "5" with installed version 7 gives true. A
     * disabled flag or missing meta-data gives false, and non-numeric meta-data throws
     * NumberFormatException.
     */
    public final boolean isMinApkVersionMet() {
        var enabled = this.isSupportEnabled();
        if (enabled)
        {
            String minApk = AppStoreUtils.getMetaDataString(this.context, "com.google.ar.core.min_apk_version");
            if (minApk != null) {
                int packageVersion = AppStoreUtils.getVersionCode(this.context, "com.google.ar.core");
                int minApkVersionMajor = Integer.parseInt(minApk);
                return packageVersion >= minApkVersionMajor;
            }

            String message = "ARCore min apk version meta-data cannot be found.";
            Log.e(TAG, message);
        }

        return false;
    }

    public final boolean isSupportEnabled() {
        return ExpeditionsPrefs.getGlobalPrefs(this.context).getBoolean("pref_key_ar_core_support", false);
    }

    public final boolean hasCameraPermission() {
        return DeviceUtils.hasAllPermissions(this.context, CAMERA_PERMISSIONS);
    }

    public final boolean isArCoreReady() {
        return this.isSupportEnabled() && this.isMinApkVersionMet() && this.hasCameraPermission();
    }

    final void setSupportEnabled(boolean supportEnabled) {
        ExpeditionsPrefs.getGlobalPrefs(this.context).edit().putBoolean("pref_key_ar_core_support", supportEnabled).apply();
    }

    /**
     * A transient availability result is checked again after 200 ms through a Handler on the
     * calling thread. A settled result stores its supported value, and any exception stores false.
     */
    public final void refreshSupport() {
        try {
            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(this.context);
            if (availability.isTransient()) {
                new Handler().postDelayed(new AvailabilityRetryRunnable(this), 200L);
            } else {
                this.setSupportEnabled(availability.isSupported());
            }
        } catch (Exception e) {
            this.setSupportEnabled(false);
        }

    }
}
