package unnamed;

/** Told by RotationListener when the screen's snapped rotation changes. */
public interface OrientationCallback {
    void onOrientationChanged(int rotation);
}
