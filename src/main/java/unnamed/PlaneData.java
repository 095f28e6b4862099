/*
 * Per-plane output of ArSessionManager: a stable id, a 16-float center-pose matrix, and the
 * plane's X and Z extents.
 */
package unnamed;

public final class PlaneData {
    public final float[] transform;
    public final String id;
    public float extentX;
    public float extentZ;

    public PlaneData(String id) {
        this.transform = new float[16];
        this.id = id;
        this.extentX = 0.0F;
        this.extentZ = 0.0F;
    }
}
