package unnamed;

/** A search result with its score; ScoreComparator orders them highest score first. */
public final class ScoredEntry {
  public final Object score;
  public final Object value;

  private ScoredEntry(Object score, Object value) {
    this.score = score;
    this.value = value;
  }

  public static ScoredEntry of(Double score, Object value) {
    return new ScoredEntry(score, value);
  }
}
