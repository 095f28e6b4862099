/*
 * Holds one constant Android resource id in a single-element array.
 */
package unnamed;

public final class ResourceIds {
  public static final int[] ids = new int[]{2130968638};
}
