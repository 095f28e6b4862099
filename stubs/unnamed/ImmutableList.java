// Stand-in for Guava's ImmutableList (outside code that can't be had), under its readable name.
// The implementation is edb's; this name extends it, so every list can be held under either name
// (and as a FrozenList or FileListUtils, other names callers use).
package unnamed;

public final class ImmutableList<E> extends edb<E> implements FrozenList<E>, FileListUtils<E> {
  ImmutableList(Object[] elements) {
    super(elements);
  }
}
