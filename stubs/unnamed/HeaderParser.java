// Stand-in for Glide's ImageHeaderParser under the name the app's copy of Glide's header-parser
// utilities (in DeviceUtils) uses for each parser of the list: reads an image's type or its EXIF
// orientation (-1 when unknown) from a stream.
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface HeaderParser extends ImageHeaderParser {
  ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

  int getOrientation(InputStream is, ByteArrayPool byteArrayPool) throws IOException;
}
