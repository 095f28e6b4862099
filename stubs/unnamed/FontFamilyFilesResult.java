// Stand-in for the support library's FontResourcesParserCompat.FontFamilyFilesResourceEntry: a
// <font-family> of local font files.
package unnamed;

public final class FontFamilyFilesResult implements FontFamilyResult {
  public final FontFileInfo[] entries;

  public FontFamilyFilesResult(FontFileInfo[] entries) {
    this.entries = entries;
  }
}
