// Stand-in for the support library's ArrayMap under the name DataMap (outside code that can't be
// had): the same map as kx/ln.
package unnamed;

public class DataMap extends ln {
  public DataMap() {
    super();
  }
}
