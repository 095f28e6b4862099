// Stand-in for the support library's FontResourcesParserCompat.ProviderResourceEntry: a
// <font-family> fetched from a font provider, with its fetch strategy and timeout.
package unnamed;

public final class FontProviderResult implements FontFamilyResult {
  public final FontRequest request;
  public final int strategy;
  public final int timeout;

  public FontProviderResult(FontRequest request, int strategy, int timeout) {
    this.request = request;
    this.strategy = strategy;
    this.timeout = timeout;
  }
}
