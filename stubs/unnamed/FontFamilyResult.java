// Stand-in for the support library's FontResourcesParserCompat.FamilyResourceEntry: a parsed
// <font-family>, either its font files or a font provider request.
package unnamed;

public interface FontFamilyResult {}
