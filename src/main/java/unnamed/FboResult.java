/*
 * Ids of a framebuffer and its depth texture from createDepthTextureFbo.
 */
package unnamed;

public final class FboResult {
  public int framebufferId;
  public int textureId;

}
