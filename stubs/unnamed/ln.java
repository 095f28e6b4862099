// Stand-in for the support library's ArrayMap under its obfuscated name ln: the same map as kx.
package unnamed;

public class ln extends kx {
  public ln() {
    super();
  }

  public ln(int capacity) {
    super(capacity);
  }
}
