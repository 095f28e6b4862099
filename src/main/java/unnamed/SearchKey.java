/*
 * Identifies one search: the filter and the section it runs against, compared by filter value and
 * section identity. SuggestionDiffFunction compares it with the adapter's current key to drop
 * stale results.
 */
package unnamed;

import java.util.Arrays;

public final class SearchKey {
  public final SearchFilter query;
  public final SectionConfig source;

  public SearchKey(Wrapper wrapper, SearchFilter filter, SectionConfig store) {
    // The wrapper is only checked, not stored, so it plays no part in equality.
    Preconditions2.checkNotNull(wrapper);
    Preconditions2.checkNotNull(filter);
    this.query = filter;
    Preconditions2.checkNotNull(store);
    this.source = store;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof SearchKey)) {
        return false;
      }
      SearchKey other = (SearchKey)obj;
      if (!ObjectsUtil.equal(this.query, other.query) || this.source != other.source) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Object[] objArr = new Object[2];
    objArr[0] = this.query;
    objArr[1] = this.source;
    return Arrays.hashCode(objArr);
  }
}
