// Stand-in for Glide's ImageHeaderParserUtils.TypeReader (com.bumptech.glide:glide, an AAR that
// can't go on the class path), under the name DeviceUtils uses.
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface TypeReader {
  ImageHeaderParser.ImageType getType(HeaderParser parser) throws IOException;
}
