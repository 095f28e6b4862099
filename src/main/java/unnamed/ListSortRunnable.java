/*
 * Keeps the list it is given and, when run, passes it with 4 to gs.a.
 */
package unnamed;

import java.util.ArrayList;

final class ListSortRunnable implements Runnable {
  final ArrayList items;

  public ListSortRunnable(ArrayList list) {
    this.items = list;
  }

  @Override
  public final void run() {
    gs.a(this.items, 4);
  }
}
