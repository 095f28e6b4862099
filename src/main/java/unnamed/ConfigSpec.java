/*
 * Plain holder for requested color, depth and stencil bit sizes.
 */
package unnamed;

public final class ConfigSpec {
  public int redBits;
  public int greenBits;
  public int blueBits;
  public int alphaBits;
  public int depthBits;
  public int stencilBits;
}
