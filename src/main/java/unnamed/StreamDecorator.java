package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Wraps the stream a tour archive is read from. */
public interface StreamDecorator {
  InputStream decorate(InputStream in) throws IOException;
}
