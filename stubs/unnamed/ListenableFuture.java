// Stand-in for Guava's ListenableFuture (outside code that can't be had), under its readable name;
// the members are elu's. It extends ResultFuture, another name callers use, so that a
// ListenableFuture can be held as one.
package unnamed;

public interface ListenableFuture<V> extends ResultFuture<V> {}
