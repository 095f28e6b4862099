// Stand-in for Guava's Splitter (outside code that can't be had), under a readable name callers
// use: on(separator), trimResults(), split/splitToIterator/splitToList, and the fields and
// constructor callers build a variant with (strategy: the separator; omitEmptyStrings; trimmer: the
// characters cut from both ends of each part; limit: the most parts, the last one holding the
// rest). The one implementation; ebn, the obfuscated name, extends this class.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TextSplitter {
  static final CharMatcher NO_TRIM = CharMatcher.anyOf("");
  static final CharMatcher WHITESPACE =
      CharMatcher.anyOf(
          " \t\n\u000b\f\r\u0085\u00a0\u1680\u2000\u2001\u2002\u2003\u2004\u2005\u2006\u2007"
              + "\u2008\u2009\u200a\u2028\u2029\u202f\u205f\u3000");

  public final String strategy;
  public final boolean omitEmptyStrings;
  public final CharMatcher trimmer;
  public final int limit;

  public TextSplitter(String strategy, boolean omitEmptyStrings, CharMatcher trimmer, int limit) {
    Preconditions.checkArgument(!strategy.isEmpty(), "The separator may not be the empty string.");
    Preconditions.checkArgument(limit > 0, "must be greater than zero: %s", limit);
    this.strategy = strategy;
    this.omitEmptyStrings = omitEmptyStrings;
    this.trimmer = trimmer;
    this.limit = limit;
  }

  public static TextSplitter on(String separator) {
    return new TextSplitter(separator, false, NO_TRIM, Integer.MAX_VALUE);
  }

  /** The same splitter, also cutting whitespace from both ends of each part. */
  public TextSplitter trimResults() {
    return new TextSplitter(strategy, omitEmptyStrings, WHITESPACE, limit);
  }

  public Iterable<String> split(final CharSequence sequence) {
    Preconditions.checkNotNull(sequence);
    return new Iterable<String>() {
      @Override
      public Iterator<String> iterator() {
        return splitToIterator(sequence);
      }
    };
  }

  public Iterator<String> splitToIterator(CharSequence sequence) {
    return parts(sequence).iterator();
  }

  /** The parts, in order, as an unmodifiable list. */
  public List<String> splitToList(CharSequence sequence) {
    return Collections.unmodifiableList(parts(sequence));
  }

  private List<String> parts(CharSequence sequence) {
    String text = sequence.toString();
    List<String> parts = new ArrayList<String>();
    int start = 0;
    while (start <= text.length()) {
      int end = text.indexOf(strategy, start);
      int next;
      if (end < 0 || parts.size() == limit - 1) {
        end = text.length();
        next = text.length() + 1;
      } else {
        next = end + strategy.length();
      }
      String part = trim(text, start, end);
      if (!(omitEmptyStrings && part.isEmpty())) {
        parts.add(part);
      }
      start = next;
    }
    return parts;
  }

  private String trim(String text, int start, int end) {
    while (start < end && trimmer.matches(text.charAt(start))) {
      start++;
    }
    while (end > start && trimmer.matches(text.charAt(end - 1))) {
      end--;
    }
    return text.substring(start, end);
  }
}
