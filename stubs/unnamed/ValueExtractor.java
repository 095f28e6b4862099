// Stand-in for Guava's Function (outside code that can't be had), under the name callers use:
// apply maps one value to another.
package unnamed;

public interface ValueExtractor {
  Object apply(Object input);
}
