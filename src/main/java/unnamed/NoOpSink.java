/*
 * Sink with no behaviour, exposed as one shared instance.
 */
package unnamed;

final class NoOpSink implements Sink {
   static final Sink INSTANCE = new NoOpSink();

   private NoOpSink() {}
}
