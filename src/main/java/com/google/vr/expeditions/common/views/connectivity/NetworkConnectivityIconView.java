/*
 * Image view that picks its drawable from a NetworkConnectivityInfo's type and, for type 2, its
 * signal level. The constructor shows the same drawable as type 1 until updateIcon is first
 * called. Type 2 chooses from five level icons and falls back to that default for any other level.
 */
package com.google.vr.expeditions.common.views.connectivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ColorResources;
import unnamed.NetworkConnectivityInfo;

public class NetworkConnectivityIconView extends ImageView {

  public NetworkConnectivityIconView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Default icon until updateIcon is called.
    setImageDrawable(loadDrawable(2131231149));
  }

  /**
   * Every icon change loads the drawable through this helper, using the view's own context.
   */
  private final Drawable loadDrawable(int id) {
    return ColorResources.getDrawable(getContext(), id);
  }

  public final void updateIcon(NetworkConnectivityInfo connectivityInfo) {
    // Type 0 and type 1 each get one fixed icon. Type 1 reuses the constructor's default.
    switch (connectivityInfo.type) {
      case 0:
        setImageDrawable(loadDrawable(2131231148));
        break;
      case 1:
        setImageDrawable(loadDrawable(2131231149));
        break;
      case 2:
        // Pick the icon by signal level.
        switch (connectivityInfo.level) {
          // Levels 0 to 4 map in order to five consecutive drawable ids. For example, level 3
          // selects 2131231146.
          case 0:
            setImageDrawable(loadDrawable(2131231143));
            break;
          case 1:
            setImageDrawable(loadDrawable(2131231144));
            break;
          case 2:
            setImageDrawable(loadDrawable(2131231145));
            break;
          case 3:
            setImageDrawable(loadDrawable(2131231146));
            break;
          case 4:
            setImageDrawable(loadDrawable(2131231147));
            break;
          // A level outside 0 to 4, such as 5 or -1, shows the default icon.
          default:
            setImageDrawable(loadDrawable(2131231149));
            break;
        }
        break;
      // Any type other than 0, 1 or 2 gets its own separate icon.
      default:
        setImageDrawable(loadDrawable(2131231166));
        break;
    }
  }
}
