package unnamed;

import java.io.BufferedInputStream;

/** DEFAULT reads a tour archive through a buffer. */
public final class StreamDecorators {
  public static final StreamDecorator DEFAULT = in -> new BufferedInputStream(in, 64 * 1024);

  private StreamDecorators() {}
}
