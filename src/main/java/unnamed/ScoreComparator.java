/*
 * Orders ScoredEntry values by descending score, comparing the second argument against the first.
 */
package unnamed;

import java.util.Comparator;

final class ScoreComparator implements Comparator{
  @Override
  public final int compare(Object obj1, Object obj2) {
    return ((Double)((ScoredEntry)obj2).score).compareTo((Double)((ScoredEntry)obj1).score);
  }
}
