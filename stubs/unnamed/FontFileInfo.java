// Stand-in for the support library's FontResourcesParserCompat.FontFileResourceEntry: one <font>
// of a family (its file, weight, style, variation settings, collection index and resource id).
package unnamed;

public final class FontFileInfo {
  public final String fileName;
  public final int weight;
  public final boolean italic;
  public final String variationSettings;
  public final int ttcIndex;
  public final int resourceId;

  public FontFileInfo(String fileName, int weight, boolean italic, String variationSettings,
      int ttcIndex, int resourceId) {
    this.fileName = fileName;
    this.weight = weight;
    this.italic = italic;
    this.variationSettings = variationSettings;
    this.ttcIndex = ttcIndex;
    this.resourceId = resourceId;
  }
}
