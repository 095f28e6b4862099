/*
 * A translation and quaternion rotation pair. The no-argument form is the origin with rotation {1,
 * 0, 0, 0}, and the other constructor keeps the given arrays.
 */
package unnamed;

public final class PoseData {
    public float[] translation;
    public float[] rotation;

    public PoseData() {
        this.translation = new float[]{0.0F, 0.0F, 0.0F};
        this.rotation = new float[]{1.0F, 0.0F, 0.0F, 0.0F};
    }

    public PoseData(float[] translation, float[] rotation) {
        this.translation = translation;
        this.rotation = rotation;
    }
}
