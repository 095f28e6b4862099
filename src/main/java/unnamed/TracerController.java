/*
 * Tracks at most one active tracer in a static AtomicReference. Cancel and reset both clear it,
 * and each rejects a null trace name first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TracerController {
   private static final LogTag logger = LogTag.of("com/google/android/libraries/performance/primes/tracing/Tracer");
   private static final AtomicReference activeTracer = new AtomicReference((Object)null);

   public static void cancel(TraceName traceName) {
      Preconditions2.checkNotNull(traceName);
      // getAndSet clears the slot atomically, so when two cancels race only one of them sees the
      // earlier tracer and logs.
      if ((ConfigUtils)activeTracer.getAndSet((Object)null) != null) {
         ((LogRecord)logger.atSevere()).setSourceLocation("com/google/android/libraries/performance/primes/tracing/Tracer", "cancel", 94, "Tracer.java");
         throw null;
      }
   }

   public static void reset(TraceName traceName) {
      Preconditions2.checkNotNull(traceName);
      // Reset clears the slot with no check of its earlier value and writes no log.
      activeTracer.set((Object)null);
   }
}
