// Stand-in for Glide's stream type reader of ImageHeaderParserUtils (com.bumptech.glide:glide, an
// AAR that can't go on the class path), under the name DeviceUtils uses: asks a parser for the
// stream's image type, then rewinds the stream to its mark for the next parser.
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public class StreamTypeReader implements TypeReader {
  private final InputStream is;

  public StreamTypeReader(InputStream is) {
    this.is = is;
  }

  @Override
  public ImageHeaderParser.ImageType getType(HeaderParser parser) throws IOException {
    try {
      return parser.getType(is);
    } finally {
      is.reset();
    }
  }
}
