package unnamed;

import android.opengl.GLES20;

/**
 * The OpenGL ES 2 render target: the window surface itself, with a depth buffer. Nothing is
 * offscreen, so there is nothing to blit, resize or release, and no depth texture to poll.
 */
public final class BasicFramebuffer implements Framebuffer {
  DepthPoller depthPoller;

  @Override
  public ConfigSpec chooseConfig() {
    ConfigSpec config = new ConfigSpec();
    config.redBits = 8;
    config.greenBits = 8;
    config.blueBits = 8;
    config.alphaBits = 0;
    config.depthBits = 16;
    config.stencilBits = 0;
    return config;
  }

  @Override
  public void release() {
  }

  @Override
  public void blitToScreen() {
  }

  @Override
  public void bind() {
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
  }

  @Override
  public void resize(int width, int height) {
  }

  @Override
  public void setDepthPoller(DepthPoller d) {
    depthPoller = d;
  }
}
