// Stands in for the async HTTP library's ordering of scheduled tasks: earliest time first.
package unnamed;

import java.util.Comparator;

public final class hcp implements Comparator<hco> {
  public static final hcp a = new hcp();

  @Override
  public int compare(hco x, hco y) {
    return Long.compare(x.b, y.b);
  }
}
