// Stand-in for the async HTTP library's FileBody (outside code that can't be had): a request body
// holding a file's bytes, sent as application/octet-stream.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class FileBody extends StringBody {
  private final File file;

  public FileBody(File file) {
    super("");
    this.file = file;
  }

  @Override
  String contentType() {
    return "application/octet-stream";
  }

  @Override
  byte[] bytes() {
    try {
      return Files.readAllBytes(file.toPath());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
