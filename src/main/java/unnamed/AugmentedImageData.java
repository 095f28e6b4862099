/*
 * Record of one augmented image seen in a frame: its database index, the frame timestamp as a
 * float, and its center pose.
 */
package unnamed;

public final class AugmentedImageData {
    public final int index;
    public final float timestamp;
    public final PoseData pose;

    public AugmentedImageData(int index, float timestamp, PoseData pose) {
        this.index = index;
        this.timestamp = timestamp;
        this.pose = pose;
    }
}
