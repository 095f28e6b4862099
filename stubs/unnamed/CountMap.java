// Stand-in for the support library's SimpleArrayMap under the name the fireball tag navigator uses
// (CountMap: selections counted per requirement): the same map as kx.
package unnamed;

public class CountMap extends kx {
  public CountMap() {
    super();
  }

  public CountMap(CountMap other) {
    super(other);
  }
}
