// Stand-in for the support library's PathInterpolatorCompat as inflated from XML
// (PathInterpolatorApi14; named XmlPathInterpolator by its callers): the platform PathInterpolator
// reads the same attributes.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.PathInterpolator;

import org.xmlpull.v1.XmlPullParser;

public class XmlPathInterpolator extends PathInterpolator {
  public XmlPathInterpolator(Context context, AttributeSet attrs, XmlPullParser parser) {
    super(context, attrs);
  }
}
