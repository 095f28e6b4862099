// Stand-in for ExoPlayer's ParserException: media that can't be parsed.
package unnamed;

import java.io.IOException;

public class MediaParseException extends IOException {
  public MediaParseException(String message) {
    super(message);
  }
}
