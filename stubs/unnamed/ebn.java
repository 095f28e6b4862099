// Stand-in for Guava's Splitter (outside code that can't be had), under the obfuscated name: static
// a(separator) on, a() trimResults, c(s) splitToList. The work is TextSplitter's.
package unnamed;

import java.util.List;

public final class ebn extends TextSplitter {
  private ebn(String strategy, boolean omitEmptyStrings, CharMatcher trimmer, int limit) {
    super(strategy, omitEmptyStrings, trimmer, limit);
  }

  /** on */
  public static ebn a(String separator) {
    return new ebn(separator, false, NO_TRIM, Integer.MAX_VALUE);
  }

  /** trimResults */
  public ebn a() {
    return new ebn(strategy, omitEmptyStrings, WHITESPACE, limit);
  }

  /** splitToList */
  public List<String> c(CharSequence sequence) {
    return splitToList(sequence);
  }
}
