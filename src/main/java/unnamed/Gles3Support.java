package unnamed;

import android.os.Build;

/** Whether the platform offers OpenGL ES 3 (android.opengl.GLES30, API 18 and up). */
public final class Gles3Support {
  private Gles3Support() {}

  public static boolean isAvailable() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
  }
}
