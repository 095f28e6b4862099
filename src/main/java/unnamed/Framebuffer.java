/*
 * Contract for an offscreen render target: config, sizing, binding, blitting, release.
 */
package unnamed;

public interface Framebuffer {
  ConfigSpec chooseConfig();
  void release();
  void blitToScreen();
  void bind();
  void resize(int width, int height);
  void setDepthPoller(DepthPoller d);
}
