// Stand-in for the AR library's AugmentedImageDatabase (com.google.ar.core, a device that can't be
// had here). The library's database file format is its own and can't be read here: deserialize
// keeps the bytes and the database holds no images, so no marker is ever found.
package com.google.ar.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AugmentedImageDatabase {
  private final byte[] serialized;

  public AugmentedImageDatabase(Session session) {
    this.serialized = new byte[0];
  }

  private AugmentedImageDatabase(byte[] serialized) {
    this.serialized = serialized;
  }

  public static AugmentedImageDatabase deserialize(Session session, InputStream inputStream)
      throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = inputStream.read(buffer)) != -1; ) {
      bytes.write(buffer, 0, n);
    }
    return new AugmentedImageDatabase(bytes.toByteArray());
  }

  public int getNumImages() {
    return 0;
  }
}
