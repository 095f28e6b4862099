// Stand-in for the support library's FastOutLinearInInterpolator under its obfuscated name wy.
package unnamed;

public class wy extends FastOutLinearInInterpolator {
}
