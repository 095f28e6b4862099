// Stand-in for Guava's ListenableFuture (outside code that can't be had), under another name
// callers use; the members are elu's.
package unnamed;

public interface ResultFuture<V> extends elu<V> {}
