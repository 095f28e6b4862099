/*
 * Pairs a PanoSelectorActivity with an index, and both fields are fixed at construction.
 */
package unnamed;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class PanoSelectorEntry {
  public final PanoSelectorActivity activity;
  public final int index;

  public PanoSelectorEntry(PanoSelectorActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }
}
