package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Colours, drawables and permissions looked up through a context, as ContextCompat (bko) does.
 */
public class ColorResources extends bko {

  public static int getColor(Context context, int id) {
    return b(context, id);
  }

  public static Drawable getDrawable(Context context, int id) {
    return a(context, id);
  }

  /** The colour of a colour resource, resolved against the context's theme. */
  public static int resolveColor(Context context, int id) {
    return context.getResources().getColor(id, context.getTheme());
  }

  /** 0 when granted, -1 when denied. */
  public static int checkPermission(Context context, String permission) {
    return a(context, permission);
  }

  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    activity.requestPermissions(permissions, requestCode);
  }

  public static ColorStateList inflateColorStateList(Resources resources, XmlPullParser parser,
      AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
    return ColorStateList.createFromXml(resources, parser, theme);
  }
}
