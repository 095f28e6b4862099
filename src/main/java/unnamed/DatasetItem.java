/*
 * Row key holding a replaceable cards list, passing -1 and 1.
 */
package unnamed;

public final class DatasetItem extends RequestKey {
  public edb cards = edb.g();

  public DatasetItem() {
    super(-1, 1);
  }
}
