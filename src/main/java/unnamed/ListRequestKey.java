/*
 * Request key of kind 5 (combinedType 4) whose equality and hash depend only on its item list.
 */
package unnamed;

import java.util.List;

public final class ListRequestKey extends RequestKey {
  public final List items;

  public ListRequestKey(List items) {
    super(-1, 5);
    this.items = items;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (other == this || other instanceof ListRequestKey) {
      ListRequestKey con = (ListRequestKey)other;
      return this.items.equals(con.items);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Matches equals, which compares only items.
    return this.items.hashCode();
  }
}
