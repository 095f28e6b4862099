// Stand-in for the support library's FontResourcesParserCompat helpers (skip a tag, read a
// provider's certificates) and Play services' PlatformVersion check, under the name ResourceUtils
// uses.
package unnamed;

import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlUtils {
  private XmlUtils() {}

  /** Reads on to the end tag that closes the current tag. */
  public static void skipCurrentTag(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    int depth = 1;
    while (depth > 0) {
      int type = parser.next();
      if (type == XmlPullParser.START_TAG) {
        depth++;
      } else if (type == XmlPullParser.END_TAG) {
        depth--;
      }
    }
  }

  /** Each string is a Base64 certificate. */
  public static List<byte[]> toCertificateList(String[] certificates) {
    List<byte[]> list = new ArrayList<>();
    for (String certificate : certificates) {
      list.add(Base64.decode(certificate, Base64.DEFAULT));
    }
    return list;
  }

  /** Android O (API 26) and later, where the package manager answers isInstantApp. */
  public static boolean isInstantAppSupported() {
    return Build.VERSION.SDK_INT >= 26;
  }
}
