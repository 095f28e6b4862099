// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (com.bumptech.glide:glide, an AAR
// that can't go on the class path), under the name DeviceUtils uses.
package unnamed;

import java.io.IOException;

public interface OrientationReader {
  int getOrientation(HeaderParser parser) throws IOException;
}
