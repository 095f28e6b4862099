// Stand-in for Guava's ImmutableMap.Builder (outside code that can't be had), under a readable
// name callers use; the work is edc's.
package unnamed;

public class ImmutableMapBuilder<K, V> extends edc<K, V> {
  ImmutableMapBuilder() {}
}
