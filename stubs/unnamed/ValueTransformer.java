// Stand-in for Guava's Maps.EntryTransformer made from a Function (outside code that can't be had):
// turns each (key, value) into the function applied to the value.
package unnamed;

public final class ValueTransformer {
  private final ValueExtractor function;

  public ValueTransformer(ValueExtractor function) {
    this.function = function;
  }

  public Object transform(Object key, Object value) {
    return function.apply(value);
  }
}
