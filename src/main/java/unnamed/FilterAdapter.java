/*
 * Adapts ga to the fy interface. It forwards both lists to filter.a along with the stored mode and
 * a fixed last argument of 1.
 */
package unnamed;

import java.util.ArrayList;

final class FilterAdapter implements fy {
  final ga filter;
  final int mode;

  public FilterAdapter(ga manager, int i) {
    this.filter = manager;
    this.mode = i;
  }

  @Override
  public final boolean a(ArrayList arrayList, ArrayList arrayList2) {
    return this.filter.a(arrayList, arrayList2, this.mode, 1);
  }
}
