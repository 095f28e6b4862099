package unnamed;

import android.util.Log;

/**
 * Reading token runs this class's initialization once: it links the Street View downloader's
 * native library when one is packed, and logs when none is (the Java side then answers).
 */
public final class NativeInit {
  public static int token;

  static {
    try {
      NativeLoader.load("com/google/vr/expeditions/jni/streetview/libstreetviewdownloader.so");
      token = 1;
    } catch (UnsatisfiedLinkError e) {
      Log.w("NativeInit", "No native Street View downloader; using the Java side.");
      token = 0;
    }
  }

  private NativeInit() {}
}
