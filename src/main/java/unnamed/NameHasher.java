package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns a readable name (a metric, process or span name, or one path component) into the 64-bit id
 * that is sent in its place: FNV-1a over the name's UTF-8 bytes.
 */
final class NameHasher {
  private NameHasher() {}

  static long hash(String name) {
    long hash = 0xcbf29ce484222325L;
    for (byte b : name.getBytes(StandardCharsets.UTF_8)) {
      hash ^= (b & 0xff);
      hash *= 0x100000001b3L;
    }
    return hash;
  }
}
