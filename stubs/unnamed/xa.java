// Stand-in for the support library's LinearOutSlowInInterpolator under its obfuscated name xa.
package unnamed;

public class xa extends LinearOutSlowInInterpolator {
}
