// Stand-in for the support library's Loader (obfuscated as ih): loads its data off the main
// thread through d(), which subclasses provide, and loads it again when its content changes.
package unnamed;

import android.content.Context;

public class ih {
  protected final Context context;
  /** The callbacks that take its data (registerListener); set by the loader manager hf. */
  he callbacks;
  /** Loads the data again and delivers it (forceLoad); set by the loader manager hf. */
  Runnable forceLoad;

  public ih(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** loadInBackground */
  public Object d() {
    return null;
  }

  /** Hands newly loaded data to the callbacks, on the main thread. */
  protected void deliverResult(Object data) {
    callbacks.a(data);
  }

  /** Data loaded after a restart replaced this loader; it is never delivered. */
  protected void onCanceled(Object data) {}

  /** The loader was replaced; the data it delivered is no longer used. */
  protected void reset() {}

  /** The content behind the data changed, so it is loaded again. */
  public void onContentChanged() {
    forceLoad.run();
  }
}
