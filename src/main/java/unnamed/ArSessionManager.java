/*
 * Drives an ARCore session and turns each frame into plain data for callers. The constructor sets
 * up horizontal plane finding and, on request, an augmented image database read from assets.
 * resume and pause move the session between connection states. Each isReady call updates the
 * session, applies a three-second grace period to loss of tracking, and refreshes the cached pose,
 * planes and intrinsics, plus either a camera image or augmented images. The getters return these
 * caches only while connected, so isReady has to run before them on each frame.
 */
package unnamed;

import android.app.Activity;
import android.media.Image;
import android.util.Log;

import com.google.ar.core.AugmentedImage;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Camera;
import com.google.ar.core.CameraIntrinsics;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.DeadlineExceededException;
import com.google.ar.core.exceptions.NotYetAvailableException;
import com.google.ar.core.exceptions.ResourceExhaustedException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ArSessionManager implements SessionController {
    private static final String TAG = ArSessionManager.class.getSimpleName();
    /**
     * Outputs cached by the last tracked isReady call. They keep their old values while tracking
     * is lost, and the getters return them only while the state is CONNECTED.
     */
    PoseData poseData;
    Collection planes;
    CameraIntrinsicsData intrinsics;
    FrameInfo imageBuffer;
    Collection augmentedImages;
    private Camera camera;
    private Frame frame;
    /**
     * Listeners told of tracking loss. Every added instance is kept, so a listener added twice is
     * notified twice.
     */
    private final List listeners;
    /**
     * Holds a ConnectionState. It starts as UNKNOWN, becomes DISCONNECTED at the end of
     * construction, and becomes CONNECTED only after session.resume succeeds.
     */
    final AtomicReference state;
    /**
     * Gives each Plane a string id the first time it is seen, equal to the map size at that
     * moment: the first plane gets "0" and the next gets "1". Entries are never removed, so a
     * plane keeps its id across frames.
     */
    final Map planeIds;
    /**
     * The tracking state and frame timestamp of the frame being processed.
     */
    final TrackingSnapshot currentSnapshot;
    /**
     * The state accepted as current. It can stay TRACKING for up to three seconds after tracking
     * is actually lost.
     */
    TrackingSnapshot lastTrackedSnapshot;
    final Session session;
    /**
     * Chooses between the augmented-image path and the camera-image path in isReady.
     */
    private final boolean hasAugmentedImageDatabase;

    /**
     * Any failure, including a missing or unreadable marker asset, is rethrown as a
     * RuntimeException. Construction therefore either yields a configured session or throws.
     */
    public ArSessionManager(Activity activity, boolean useAugmentedImages) {
        Session session;
        try {
            session = new Session(activity);
            Config config = new Config(session);
            if (useAugmentedImages) {
                // try-with-resources closes the asset stream once the database has been
                // deserialized.
                try (InputStream markerStream = activity.getAssets().open("arcore_markers.imgdb")) {
                    config.setAugmentedImageDatabase(AugmentedImageDatabase.deserialize(session,
                            markerStream));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            config.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL);
            session.configure(config);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        this.listeners = new ArrayList();
        this.state = new AtomicReference(ConnectionState.UNKNOWN);
        this.planeIds = new HashMap();
        this.currentSnapshot = new TrackingSnapshot();
        this.lastTrackedSnapshot = new TrackingSnapshot();
        this.state.set(ConnectionState.DISCONNECTED);
        this.session = session;
        // True only when the configured database holds at least one image.
        this.hasAugmentedImageDatabase = this.session.getConfig().getAugmentedImageDatabase().getNumImages() > 0;
    }

    @Override
    public final void setListener(LocalizationListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Pausing first moves the state to DISCONNECTED before the session is released.
     */
    @Override
    public final void close() {
        this.pause();
        this.session.close();
    }

    @Override
    public final void resume() {
        // Calls made while connected or connecting do nothing. If the camera is unavailable, the
        // state falls back to DISCONNECTED and the error is only logged.
        if (this.state.get() != ConnectionState.CONNECTED && this.state.get() != ConnectionState.CONNECTING) {
            this.state.set(ConnectionState.CONNECTING);

            try {
                this.session.resume();
                this.state.set(ConnectionState.CONNECTED);
            } catch (CameraNotAvailableException e) {
                this.state.set(ConnectionState.DISCONNECTED);
                Log.e(TAG, "Connecting to ARCore failed", e);
            }
        }

    }

    @Override
    public final void pause() {
        // Pausing while already disconnected does nothing, so pause followed by close does not
        // pause the session twice.
        if (this.state.get() != ConnectionState.DISCONNECTED) {
            this.session.pause();
            this.state.set(ConnectionState.DISCONNECTED);
        }

    }

    /**
     * Returns the camera intrinsics from the last tracked frame, or null when not connected.
     */
    @Override
    public final CameraIntrinsicsData getFrame() {
        return this.state.get() == ConnectionState.CONNECTED ? this.intrinsics : null;
    }

    @Override
    public final Collection getPlanes() {
        return this.state.get() == ConnectionState.CONNECTED ? this.planes : null;
    }

    /**
     * Returns the rotated display-oriented camera pose from the last tracked frame, or null when
     * not connected.
     */
    @Override
    public final PoseData getCamera2() {
        return this.state.get() == ConnectionState.CONNECTED ? this.poseData : null;
    }

    @Override
    public final Collection getAnchors() {
        return this.state.get() == ConnectionState.CONNECTED ? this.augmentedImages : null;
    }

    /**
     * Advances the session by one frame and refreshes the caches. Returns true only when tracking
     * counts as current and the image or marker step finished. Any exception, including those
     * thrown by the null checks below, is logged and gives false. setCameraFacing supplies the
     * texture name the session writes camera frames into.
     */
    @Override
    public final boolean isReady() {
        if (this.state.get() == ConnectionState.CONNECTED) {
            try {
                this.frame = this.session.update();
                this.camera = this.frame.getCamera();

                // Tracking states are processed and updated.
                Camera camera = this.camera;
                Frame frame = this.frame;
                if (camera == null || frame == null) {
                    throw new IllegalArgumentException("Camera or frame is null when checking tracking states.");
                }
                this.currentSnapshot.trackingState = camera.getTrackingState();
                this.currentSnapshot.timestamp = frame.getTimestamp();
                // After tracking has been held and then lost, the last tracked snapshot is kept
                // until more than 3,000,000,000 ns (three seconds) have passed, and only then are
                // listeners told false. Example: tracked at 10 s and lost at 11 s is a 1 s gap, so
                // nothing changes. At 13.5 s the gap is 3.5 s, so the snapshot switches and
                // listeners fire once.
                if (this.currentSnapshot.trackingState != TrackingState.TRACKING && this.lastTrackedSnapshot.trackingState == TrackingState.TRACKING) {
                    if (this.currentSnapshot.timestamp - this.lastTrackedSnapshot.timestamp > 3000000000L) {
                        this.lastTrackedSnapshot.trackingState = this.currentSnapshot.trackingState;
                        this.lastTrackedSnapshot.timestamp = this.currentSnapshot.timestamp;
                        for (Object listener : this.listeners) {
                            ((LocalizationListener) listener).onLocalizationChange(false);
                        }
                    }
                } else {
                    // When the frame is tracking, or tracking was already marked lost, the
                    // snapshot simply follows the current frame.
                    this.lastTrackedSnapshot.trackingState = this.currentSnapshot.trackingState;
                    this.lastTrackedSnapshot.timestamp = this.currentSnapshot.timestamp;
                }

                // The caches are refreshed only while the accepted state is TRACKING, which
                // includes the grace period.
                if (this.lastTrackedSnapshot.trackingState == TrackingState.TRACKING) {
                    // The camera pose is processed and updated.
                    camera = this.camera;
                    if (camera != null) {
                        // Rotates the display oriented pose by -90 degrees about its Z axis.
                        float alphaHat = (float) Math.sin(-0.5f * (float) (Math.PI / (float) 2));
                        float thetaHat = (float) Math.cos(-0.5f * ((float) (Math.PI / (float) 2)));
                        float qX = 0.0f;
                        float qY = 0.0f;
                        float qZ = alphaHat;
                        float qW = thetaHat;

                        var tempPose = camera.getDisplayOrientedPose();
                        // compose multiplies on the right, so the rotation is applied in the
                        // camera's own frame.
                        tempPose = tempPose.compose(Pose.makeRotation(qX, qY, qZ, qW));
                        var translation = tempPose.getTranslation();
                        var rotation = tempPose.getRotationQuaternion();
                        var cameraPose = new PoseData();
                        cameraPose.translation = translation;
                        cameraPose.rotation = rotation;
                        this.poseData = cameraPose;
                    } else {
                        throw new IllegalArgumentException("Camera is null when processing pose.");
                    }

                    // Planes are processed and updated.
                    Session session = this.session;
                    ArrayList planeCollection = new ArrayList();
                    // The list is rebuilt on each frame from every plane the session knows,
                    // whatever its tracking state.
                    for (Plane plane : session.getAllTrackables(Plane.class)) {
                        if (!this.planeIds.containsKey(plane)) {
                            this.planeIds.put(plane, Integer.toString(this.planeIds.size()));
                        }

                        PlaneData planeData = new PlaneData((String) this.planeIds.get(plane));
                        // Writes the center pose as a column-major 4x4 matrix into the 16-element
                        // transform.
                        plane.getCenterPose().toMatrix(planeData.transform, 0);
                        planeData.extentX = plane.getExtentX();
                        planeData.extentZ = plane.getExtentZ();
                        planeCollection.add(planeData);
                    }

                    this.planes = planeCollection;

                    // The camera intrinsics are processed and updated.
                    camera = this.camera;
                    if (camera != null) {
                        // Texture intrinsics describe the GPU camera texture, the one named
                        // through setCameraFacing.
                        CameraIntrinsics intrinsics = camera.getTextureIntrinsics();
                        float fx = 0.0f;
                        float fy = 0.0f;
                        float cx = 0.0f;
                        float cy = 0.0f;
                        int width = 0;
                        int height = 0;
                        fx = intrinsics.getFocalLength()[0];
                        fy = intrinsics.getFocalLength()[1];
                        cx = intrinsics.getPrincipalPoint()[0];
                        cy = intrinsics.getPrincipalPoint()[1];
                        width = intrinsics.getImageDimensions()[0];
                        height = intrinsics.getImageDimensions()[1];

                        this.intrinsics = new CameraIntrinsicsData(fx, fy, cx, cy, width, height);
                    } else {
                        throw new IllegalArgumentException("Camera is null when processing camera intrinsics.");
                    }

                    // Without marker images, the CPU camera image is captured instead. A failed
                    // acquisition is only logged and leaves imageBuffer null, but the method still
                    // returns true.
                    if (!this.hasAugmentedImageDatabase) {
                        final PoseData cameraPose = this.poseData;
                        frame = this.frame;
                        if (cameraPose != null && frame != null) {
                            FrameInfo frameInfo = null;
                            Image image = null;
                            try {
                                image = frame.acquireCameraImage();
                            } catch (DeadlineExceededException e) {
                                Log.e(TAG, "Failed to acquire image from ARCore", e);
                            } catch (ResourceExhaustedException e) {
                                Log.e(TAG, "Failed to acquire image from ARCore", e);
                            } catch (NotYetAvailableException e) {
                                Log.e(TAG, "Failed to acquire image from ARCore", e);
                            } catch (NullPointerException e) {
                                Log.e(TAG, "Failed to acquire image from ARCore", e);
                            } catch (Exception e) {
                                Log.e(TAG, "Failed to acquire image from ARCore", e);
                            }
                            if (image != null) {
                                // Only the first image plane's buffer is kept, paired with the
                                // pose computed above.
                                frameInfo = new FrameInfo(image.getTimestamp(), image.getWidth(), image.getHeight(), image.getFormat(), image.getPlanes()[0].getBuffer(), cameraPose);
                                image.close();
                            }
                            this.imageBuffer = frameInfo;
                            return true;
                        }
                        throw new IllegalArgumentException("Pose or frame is null when processing frame buffer.");
                    }

                    // With marker images, only the images updated in this frame are reported, each
                    // stamped with the frame timestamp.
                    frame = this.frame;
                    if (frame != null) {
                        Collection augmentedImageCollection = new ArrayList();
                        for (AugmentedImage augmentedImage : frame.getUpdatedTrackables(AugmentedImage.class)) {
                            Pose pose = augmentedImage.getCenterPose();
                            int index = augmentedImage.getIndex();
                            long timestamp = frame.getTimestamp();
                            augmentedImageCollection.add(new AugmentedImageData(index, (float) timestamp, new PoseData(pose.getTranslation(), pose.getRotationQuaternion())));
                        }

                        this.augmentedImages = augmentedImageCollection;
                        return true;
                    }
                    throw new IllegalArgumentException("Frame is null when processing tags.");
                }
                // Not tracking: the caches keep their previous values.
                return false;
            } catch (Exception e) {
                Log.e(TAG, "ARCore API call error within the OpenGL thread during process", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Sets the GL texture name the session renders camera frames into. Failures are logged, not
     * thrown.
     */
    @Override
    public final void setCameraFacing(int cameraTextureName) {
        try {
            this.session.setCameraTextureName(cameraTextureName);
        } catch (Exception e) {
            Log.e(TAG, "ARCore API call error within the OpenGL thread during initialization", e);
        }

    }

    /**
     * Hands out the captured camera image at most once. The field is cleared on read, so a second
     * call before the next isReady returns null.
     */
    @Override
    public final FrameInfo getLightEstimate() {
        if (this.state.get() == ConnectionState.CONNECTED) {
            FrameInfo imageBuffer = this.imageBuffer;
            this.imageBuffer = null;
            return imageBuffer;
        } else {
            return null;
        }
    }
}
