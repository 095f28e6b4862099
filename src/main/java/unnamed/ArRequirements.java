package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

/**
 * An entry point for checking the runtime requirements of a viewing mode. Non-AR viewing modes
 * always pass. For AR viewing modes the result is false when ArCore support is disabled, otherwise
 * the ArCore install and camera permission tasks are run. For checking ArCore and all requirements
 * to enter the ArCore screen, see {@link ArRequirements#checkArCoreRequirements}.
 */
public final class ArRequirements {
    private static final String TAG = ArRequirements.class.getSimpleName();

    /**
     * For non-AR modes and for disabled support the listener is called directly, so it must be
     * non-null there. The null check below covers only errors.
     */
    public static void checkRequirements(Activity activity, Tour2 viewingMode,
                                         TaskListener listener) {
        if (!isArMode(viewingMode)) {
            listener.onResult(true);
        } else {
            ArCoreSupport support = new ArCoreSupport(activity);
            if (support.isSupportEnabled()) {
                // The install check runs before the camera permission check.
                // IllegalArgumentException comes from a task constructor given a null activity.
                try {
                    (new TaskSequence(new ArrayList<>(ListFactory.of(new ArCoreInstallTask(activity),
                            new CameraPermissionTask(activity))), listener)).start();
                } catch (IllegalArgumentException e) {
                    if (listener == null) {
                        Log.e(TAG, e.toString());
                    } else {
                        listener.onError(e);
                    }
                }
            } else {
                listener.onResult(false);
            }

        }
    }

    public static Tour2 normalizeViewingMode(Tour2 viewingMode) {
        Tour2 mode;
        // Maps by ordinal, so the result depends on TourMode's declaration order. Ordinals 1 to 4
        // give AR_HEAD_MOUNTED, AR_HAND_HELD, VR_HEAD_MOUNTED and VR_HAND_HELD; anything else
        // gives UNKNOWN_VIEWING_MODE. A null mode throws NullPointerException. With TourMode's
        // order (VR head-mounted, VR hand-held, AR head-mounted, AR hand-held) VR and AR swap.
        switch (viewingMode.ordinal()) {
            case 1:
                mode = Tour2.AR_HEAD_MOUNTED;
                break;
            case 2:
                mode = Tour2.AR_HAND_HELD;
                break;
            case 3:
                mode = Tour2.VR_HEAD_MOUNTED;
                break;
            case 4:
                mode = Tour2.VR_HAND_HELD;
                break;
            default:
                mode = Tour2.UNKNOWN_VIEWING_MODE;
        }
        return mode;
    }

    public static Tour2 swapArVrMode(Tour2 viewingMode) {
        Tour2 mode;
        // Also maps by ordinal: 1 to 4 give VR_HAND_HELD, VR_HEAD_MOUNTED, AR_HAND_HELD and
        // AR_HEAD_MOUNTED, so head-mounted and hand-held swap.
        switch (viewingMode.ordinal()) {
            case 1:
                mode = Tour2.VR_HAND_HELD;
                break;
            case 2:
                mode = Tour2.VR_HEAD_MOUNTED;
                break;
            case 3:
                mode = Tour2.AR_HAND_HELD;
                break;
            case 4:
                mode = Tour2.AR_HEAD_MOUNTED;
                break;
            default:
                mode = Tour2.UNKNOWN_VIEWING_MODE;
        }

        return mode;
    }

    public static boolean isArMode(Tour2 viewingMode) {
        return viewingMode == Tour2.AR_HAND_HELD || viewingMode == Tour2.AR_HEAD_MOUNTED;
    }

    public static boolean isVrMode(Tour2 viewingMode) {
        return viewingMode == Tour2.VR_HAND_HELD || viewingMode == Tour2.VR_HEAD_MOUNTED;
    }

    public static boolean isHandHeld(Tour2 viewingMode) {
        return viewingMode == Tour2.AR_HAND_HELD || viewingMode == Tour2.VR_HAND_HELD;
    }

    public static boolean isHeadMounted(Tour2 viewingMode) {
        return viewingMode == Tour2.AR_HEAD_MOUNTED || viewingMode == Tour2.VR_HEAD_MOUNTED;
    }

    /**
     * Unlike checkRequirements, this skips the install check. The overlay permission task is added
     * only when the tour is not downloaded, and the camera task only when support is enabled. With
     * no tasks, the result is true at once.
     */
    public static void checkArCoreRequirements(Activity activity,
                                               TaskListener listener) {
        try {
            ArrayList tasks = new ArrayList<>();
            if (!new TourDownloader(activity).isDaydreamSupported()) {
                tasks.add(new DrawOverlayPermissionTask(activity));
            }
            ArCoreSupport support = new ArCoreSupport(activity);

            if (support.isSupportEnabled()) {
                tasks.add(new CameraPermissionTask(activity));
            }
            if (!tasks.isEmpty()) {
                (new TaskSequence(tasks, listener)).start();
                return;
            }
            listener.onResult(true);

        } catch (IllegalArgumentException e) {
            listener.onError(e);
        }
    }
}
