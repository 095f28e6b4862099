/*
 * Task that succeeds at once when ArCore support is enabled and the camera permission is already
 * held. Otherwise it subscribes to activity events, requests the permission, and checks again when
 * an event of type 2 arrives for its activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Checks and requests camera access when ArCore support is enabled.
 */
public final class CameraPermissionTask extends AsyncCheckTask {
    static final String TASK_NAME = AsyncCheckTask.class.getSimpleName() + "." + CameraPermissionTask.class.getSimpleName();
    final ArCoreSupport support;

    public CameraPermissionTask(Activity activity) {
        super(activity);
        this.support = new ArCoreSupport(activity);
    }

    @Override
    protected final boolean checkRequirement() {
        return this.support.isSupportEnabled() && this.support.hasCameraPermission();
    }

    @Override
    protected final void onRequestResult(int type) {
        if (type == 2) {
            notifyResult(checkRequirement());
        }
    }

    @Override
    protected final void execute() {
        // Registering before the request lets the permission result event reach onEventMainThread.
        // With support disabled, no request is made.
        register();
        ArCoreSupport support = this.support;
        if (support.isSupportEnabled()) {
            Context context = support.context;
            String[] permissions = ArCoreSupport.CAMERA_PERMISSIONS;
            ColorResolver.requestPermissions((Activity) context, permissions, 0);
        }
    }

    @Override
    protected final String getTag() {
        return TASK_NAME;
    }
}
