// Stand-in for the support library's OneShotPreDrawListener (obfuscated as mj; it can't be had
// here): a(view, runnable) runs the runnable once, before the view's next draw.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class mj {
  private mj() {}

  public static void a(final View view, final Runnable runnable) {
    final ViewTreeObserver observer = view.getViewTreeObserver();
    observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        runnable.run();
        return true;
      }
    });
  }
}
