// Stand-in for protobuf-lite's Internal.ListAdapter (obfuscated name feq) over a repeated
// viewing-mode field: the wire numbers read as Tour2 values, an unknown number as
// UNKNOWN_VIEWING_MODE. A read-only view.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class feq extends AbstractList<Tour2> {
  private final List<?> numbers;

  public feq(List<?> numbers) {
    this.numbers = numbers;
  }

  @Override
  public Tour2 get(int index) {
    Tour2 mode = Tour2.forNumber(((Number) numbers.get(index)).intValue());
    return mode == null ? Tour2.UNKNOWN_VIEWING_MODE : mode;
  }

  @Override
  public int size() {
    return numbers.size();
  }
}
