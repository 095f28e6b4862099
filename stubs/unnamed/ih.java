// Stand-in for the support library's Loader (obfuscated as ih): loads its data off the main
// thread through d(), which subclasses provide.
package unnamed;

import android.content.Context;

public class ih {
  protected final Context context;

  public ih(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** loadInBackground */
  public Object d() {
    return null;
  }
}
