// Stand-in for Guava's ImmutableList (outside code that can't be had), under another name callers
// use. Every ImmutableList is one.
package unnamed;

import java.util.List;

public interface FrozenList<E> extends List<E> {}
