/*
 * Pairs a quality level number with an Android resource id.
 */
package unnamed;

public final class QualityOption {
  public final int level;
  public final int styleResId;
  public QualityOption(int level, int styleResId) {
    this.level = level;
    this.styleResId = styleResId;
  }
}
