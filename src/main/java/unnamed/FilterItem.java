/*
 * Row key holding a replaceable tourIds list, passing -1 and 3.
 */
package unnamed;

final class FilterItem extends RequestKey {
  public edb tourIds = edb.g();

  public FilterItem() {
    super(-1, 3);
  }
}
