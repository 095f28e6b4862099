/*
 * Renders into an offscreen framebuffer whose color is an RGBA8 renderbuffer and whose depth is a
 * sampleable texture, then copies the color to the window with a blit. resize is where the GL
 * objects are made: it deletes the old framebuffer and picker buffer, builds new ones at the new
 * size through GlUtil and hands their ids to the DepthPoller, so setDepthPoller must come before
 * the first resize. bind targets the offscreen framebuffer for drawing, blitToScreen presents it,
 * and release deletes both framebuffers with their attachments. Every method here except
 * chooseConfig and setDepthPoller issues GL calls and needs a current GL context on the calling
 * thread.
 */
package unnamed;

import android.opengl.GLES30;

public final class DepthFramebuffer implements Framebuffer {
  DepthPoller depthPoller;
  int width, height;
  int framebufferId, pickerBufferId, depthTextureId;


  /**
   * Asks for 8 bits each of red, green and blue with no alpha, depth or stencil, because depth
   * lives in the offscreen texture and blitToScreen copies only color.
   */
  @Override
  public ConfigSpec chooseConfig() {
    ConfigSpec config = new ConfigSpec();
    config.redBits = 8;
    config.greenBits = 8;
    config.blueBits = 8;
    config.alphaBits = 0;
    config.depthBits = 0;
    config.stencilBits = 0;
    return config;
  }

  @Override
  public void release() {
    if (framebufferId != 0) {
      GlUtil.deleteFbo(framebufferId);
      framebufferId = 0;
      // depthTextureId needs no delete of its own, since deleteFbo already deletes every texture
      // attached to the framebuffer.
      depthTextureId = 0;
    }
    if (pickerBufferId != 0) {
      GlUtil.deleteFbo(pickerBufferId);
      pickerBufferId = 0;
    }
  }

  @Override
  public void blitToScreen() {
    int userFramebufferId = framebufferId;
    int userWidth = width;
    int userHeight = height;
    GlUtil.drainGlErrors("blitFbo entry");
    GLES30.glBindFramebuffer(36008, userFramebufferId);
    GlUtil.checkGlError("glBindFramebuffer");
    GLES30.glBindFramebuffer(36009, 0);
    GlUtil.checkGlError("glBindFramebuffer");
    // Copies the color buffer pixel for pixel (GL_COLOR_BUFFER_BIT, GL_NEAREST); source and
    // destination rectangles are the same size, so nothing is scaled.
    GLES30.glBlitFramebuffer(0, 0, userWidth, userHeight, 0, 0, userWidth, userHeight, 16384, 9728);
    GlUtil.checkGlError("glBlitFramebuffer");
    // The read framebuffer's color, depth and stencil attachments are invalidated after the blit,
    // so the driver need not keep their contents.
    int[] attachments = new int[]{36096, 36064, 36128};
    GLES30.glInvalidateFramebuffer(36008, 3, attachments, 0);
    GlUtil.checkGlError("glInvalidateFramebuffer");
    GlUtil.drainGlErrors("blitFbo exit");
  }

  @Override
  public void bind() {
    GlUtil.bindFbo(framebufferId);
  }


  @Override
  public void resize(int newWidth, int newHeight) {
    width = newWidth;
    height = newHeight;
    int fbo = framebufferId;
    if (fbo != 0) {
      GlUtil.deleteFbo(fbo);
    }

    fbo = pickerBufferId;
    if (fbo != 0) {
      GlUtil.deleteFbo(fbo);
    }

    FboResult result2 = GlUtil.createDepthTextureFbo(newWidth, newHeight);

    framebufferId = result2.framebufferId;
    depthTextureId = result2.textureId;
    pickerBufferId = GlUtil.makePickerBuffer(newWidth, newHeight);
    depthPoller.setupDepthPoller(newWidth, newHeight, depthTextureId, pickerBufferId, framebufferId);
  }

  @Override
  public void setDepthPoller(DepthPoller poller) {
    depthPoller = poller;
  }

}
