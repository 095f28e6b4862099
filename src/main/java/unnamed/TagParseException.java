package unnamed;

import java.io.IOException;

/** Thrown when a tag that must be in a text (a manifest or playlist line) is not found. */
public class TagParseException extends IOException {
  public TagParseException(String message) {
    super(message);
  }
}
