/*
 * Marker interface whose DEFAULT is the shared no-op sink.
 */
package unnamed;

public interface Sink {
   Sink DEFAULT = NoOpSink.INSTANCE;
}
