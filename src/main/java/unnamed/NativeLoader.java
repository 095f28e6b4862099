package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads a native library packed as a class-path resource (e.g.
 * "com/google/vr/expeditions/jni/tourcatalog/libtourcatalogjni.so"): copies it to a temporary file
 * and hands that to System.load. A library that is not packed, or can't be copied, raises
 * UnsatisfiedLinkError, as System.load does for a library that can't be linked.
 */
public final class NativeLoader {
  private NativeLoader() {}

  public static synchronized void load(String resourcePath) {
    ClassLoader loader = NativeLoader.class.getClassLoader();
    InputStream in = loader == null ? null : loader.getResourceAsStream(resourcePath);
    if (in == null) {
      throw new UnsatisfiedLinkError("Native library not packaged: " + resourcePath);
    }
    try {
      String name = new File(resourcePath).getName();
      File copy = File.createTempFile(name.replace(".so", ""), ".so");
      copy.deleteOnExit();
      try (OutputStream out = new FileOutputStream(copy)) {
        byte[] buffer = new byte[8192];
        for (int count = in.read(buffer); count >= 0; count = in.read(buffer)) {
          out.write(buffer, 0, count);
        }
      }
      System.load(copy.getAbsolutePath());
    } catch (IOException e) {
      UnsatisfiedLinkError error = new UnsatisfiedLinkError("Unable to unpack " + resourcePath);
      error.initCause(e);
      throw error;
    } finally {
      try {
        in.close();
      } catch (IOException ignored) {
        // Nothing more to release.
      }
    }
  }
}
