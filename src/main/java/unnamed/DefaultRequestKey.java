/*
 * Request key of kind 2, whose combinedType is -1 + 2 = 1.
 */
package unnamed;

public final class DefaultRequestKey extends RequestKey {
  public DefaultRequestKey() {
    super(-1, 2);
  }
}
