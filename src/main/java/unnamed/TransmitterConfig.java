/*
 * Mutable holder of a Context and a name, with a sink fixed to the no-op default.
 */
package unnamed;

import android.content.Context;

public final class TransmitterConfig {
   public Context context;
   public String name;
   public final Sink sink;

   public TransmitterConfig() {
      this.sink = Sink.DEFAULT;
   }
}
