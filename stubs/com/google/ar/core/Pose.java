// Stand-in for the AR library's Pose (com.google.ar.core, a device that can't be had here): a
// translation and a rotation quaternion (x, y, z, w), composed and turned into a column-major 4x4
// matrix.
package com.google.ar.core;

public class Pose {
  public static final Pose IDENTITY = new Pose(new float[] {0, 0, 0}, new float[] {0, 0, 0, 1});

  private final float[] translation;
  private final float[] rotation;

  public Pose(float[] translation, float[] rotation) {
    this.translation = translation.clone();
    this.rotation = rotation.clone();
  }

  public static Pose makeRotation(float x, float y, float z, float w) {
    return new Pose(new float[] {0, 0, 0}, new float[] {x, y, z, w});
  }

  public static Pose makeTranslation(float x, float y, float z) {
    return new Pose(new float[] {x, y, z}, new float[] {0, 0, 0, 1});
  }

  /** This pose followed by the given one, in this pose's frame. */
  public Pose compose(Pose rhs) {
    float[] t = rotate(rhs.translation);
    t[0] += translation[0];
    t[1] += translation[1];
    t[2] += translation[2];
    float ax = rotation[0], ay = rotation[1], az = rotation[2], aw = rotation[3];
    float bx = rhs.rotation[0], by = rhs.rotation[1], bz = rhs.rotation[2], bw = rhs.rotation[3];
    float[] q = {
      aw * bx + ax * bw + ay * bz - az * by,
      aw * by - ax * bz + ay * bw + az * bx,
      aw * bz + ax * by - ay * bx + az * bw,
      aw * bw - ax * bx - ay * by - az * bz
    };
    return new Pose(t, q);
  }

  private float[] rotate(float[] v) {
    float[] m = new float[16];
    toMatrix(m, 0);
    return new float[] {
      m[0] * v[0] + m[4] * v[1] + m[8] * v[2],
      m[1] * v[0] + m[5] * v[1] + m[9] * v[2],
      m[2] * v[0] + m[6] * v[1] + m[10] * v[2]
    };
  }

  public float[] getTranslation() {
    return translation.clone();
  }

  public float[] getRotationQuaternion() {
    return rotation.clone();
  }

  public void toMatrix(float[] dest, int offset) {
    float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
    dest[offset] = 1 - 2 * (y * y + z * z);
    dest[offset + 1] = 2 * (x * y + z * w);
    dest[offset + 2] = 2 * (x * z - y * w);
    dest[offset + 3] = 0;
    dest[offset + 4] = 2 * (x * y - z * w);
    dest[offset + 5] = 1 - 2 * (x * x + z * z);
    dest[offset + 6] = 2 * (y * z + x * w);
    dest[offset + 7] = 0;
    dest[offset + 8] = 2 * (x * z + y * w);
    dest[offset + 9] = 2 * (y * z - x * w);
    dest[offset + 10] = 1 - 2 * (x * x + y * y);
    dest[offset + 11] = 0;
    dest[offset + 12] = translation[0];
    dest[offset + 13] = translation[1];
    dest[offset + 14] = translation[2];
    dest[offset + 15] = 1;
  }
}
