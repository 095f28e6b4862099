// Stand-in for the support library's GradientColorInflaterCompat.ColorStops: a gradient's colours
// and their offsets (evenly spread when given as start, centre and end colours).
package unnamed;

import java.util.List;

public final class GradientColors {
  public final int[] colors;
  public final float[] positions;

  public GradientColors(List<Integer> colors, List<Float> offsets) {
    this.colors = new int[colors.size()];
    this.positions = new float[offsets.size()];
    for (int i = 0; i < this.colors.length; i++) {
      this.colors[i] = colors.get(i);
      this.positions[i] = offsets.get(i);
    }
  }

  public GradientColors(int startColor, int centerColor, int endColor) {
    this.colors = new int[] {startColor, centerColor, endColor};
    this.positions = new float[] {0.0f, 0.5f, 1.0f};
  }

  public GradientColors(int startColor, int endColor) {
    this.colors = new int[] {startColor, endColor};
    this.positions = new float[] {0.0f, 1.0f};
  }
}
