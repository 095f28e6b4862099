// Stand-in for Guava's SettableFuture (outside code that can't be had), under the obfuscated name
// most callers use. The implementation is ResultSink's; this name extends it, and every settable
// future is an emc, so it can be held under either name.
package unnamed;

public class emc<V> extends ResultSink<V> {
  emc() {}
}
