// Stand-in for Guava's Maps.transformValues view (outside code that can't be had): a live view of
// the map whose values are passed through the transformer as they are read.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TransformedValuesMap extends AbstractMap {
  private final Map from;
  private final ValueTransformer transformer;

  public TransformedValuesMap(Map from, ValueTransformer transformer) {
    this.from = from;
    this.transformer = transformer;
  }

  @Override
  public Set entrySet() {
    return new AbstractSet() {
      @Override
      public Iterator iterator() {
        final Iterator<Map.Entry> entries = from.entrySet().iterator();
        return new Iterator() {
          @Override
          public boolean hasNext() {
            return entries.hasNext();
          }

          @Override
          public Object next() {
            Map.Entry entry = entries.next();
            return new SimpleImmutableEntry(entry.getKey(), transformer.transform(entry.getKey(), entry.getValue()));
          }
        };
      }

      @Override
      public int size() {
        return from.size();
      }
    };
  }
}
