/*
 * Holds a Context and a stamp Supplier in volatile fields, so a write on one thread is seen by
 * reads on others.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
  public volatile Context context;
  public volatile Supplier optionalStamp;
}
