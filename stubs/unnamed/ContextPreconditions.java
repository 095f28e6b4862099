// Stand-in for the Play services feedback library's context check: a builder needs a context.
package unnamed;

import android.content.Context;

public final class ContextPreconditions {
  private ContextPreconditions() {}

  public static Context checkContext(Context context) {
    return Preconditions.checkNotNull(context, "context must not be null");
  }
}
