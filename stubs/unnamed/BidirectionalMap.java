// Stand-in for Guava's BiMap (named BidirectionalMap by its callers): a map whose values are
// unique too, with the inverse view.
package unnamed;

public interface BidirectionalMap {
  Object put(Object key, Object value);

  Object get(Object key);

  BidirectionalMap inverse();
}
