// Stand-in for Glide's stream orientation reader of ImageHeaderParserUtils (com.bumptech.glide:glide,
// an AAR that can't go on the class path), under the name DeviceUtils uses: asks a parser for the
// stream's orientation, then rewinds the stream to its mark for the next parser.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamOrientationReader implements OrientationReader {
  private final InputStream is;
  private final ByteArrayPool byteArrayPool;

  public StreamOrientationReader(InputStream is, ByteArrayPool byteArrayPool) {
    this.is = is;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public int getOrientation(HeaderParser parser) throws IOException {
    try {
      return parser.getOrientation(is, byteArrayPool);
    } finally {
      is.reset();
    }
  }
}
