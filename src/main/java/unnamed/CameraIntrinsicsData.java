package unnamed;

/** The AR camera's intrinsics for one frame: focal lengths and principal point, in pixels of an image of width x height. */
public final class CameraIntrinsicsData {
  public final float fx;
  public final float fy;
  public final float cx;
  public final float cy;
  public final float width;
  public final float height;

  public CameraIntrinsicsData(float fx, float fy, float cx, float cy, float width, float height) {
    this.fx = fx;
    this.fy = fy;
    this.cx = cx;
    this.cy = cy;
    this.width = width;
    this.height = height;
  }
}
