/*
 * Static OpenGL ES helpers for building, binding and deleting framebuffers and for reporting GL
 * errors. createDepthTextureFbo builds a framebuffer with an RGBA8 color renderbuffer and a depth
 * texture; makePickerBuffer builds one with only an RGBA8 color renderbuffer. Neither returns its
 * renderbuffer id: deleteFbo finds attachments by querying the bound framebuffer, which is how
 * those renderbuffers are freed. Error handling runs through checkGlError, whose behavior is
 * chosen by errorMode, and drainGlErrors, which only logs.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;

public final class GlUtil {
  private static final String TAG = GlUtil.class.getSimpleName();
  // 1: ignore errors, 2: log errors, 3: log errors and throw.
  private static final int errorMode;
  static {
    // Fixed at 3, so every checkGlError call in this class throws when an error is pending,
    // including during framebuffer creation.
    errorMode = 3;
  }

  /**
   * GL_FRAMEBUFFER sets both the read and draw targets; an id of 0 returns to the window surface.
   */
  public static void bindFbo(int fboId) {
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
    checkGlError("glBindFramebuffer");
    drainGlErrors("bindFbo exit");
  }

  /**
   * errorMode is shifted down by one for the switch: mode 2 reaches case 1 and only logs through
   * drainGlErrors, mode 3 reaches case 2 and throws, and mode 1 falls to default and does nothing.
   */
  public static void checkGlError(String func) {
    if(errorMode == 0) {
      throw null;
    } else {
      switch(errorMode - 1) {
        case 1:
          drainGlErrors(func);
          break;
        case 2:
          // Only one error is read in throwing mode; any further pending errors stay queued for a
          // later check.
          int error = GLES20.glGetError();
          if(error == 0) {
            return;
          } else {
            String errorMessage = new StringBuilder(21 + func.length()).append(func).append(": glError ").append(error).toString();
            Log.e(TAG, errorMessage);
            throw new RuntimeException(new StringBuilder(21 + func.length()).append(func).append(": glError ").append(error).toString());
          }
        default:
      }
    }
  }


  /**
   * Leaves the new framebuffer, renderbuffer and texture bound on return, and an incomplete
   * framebuffer is only logged, so callers get ids back either way.
   */
  public static FboResult createDepthTextureFbo(int width, int height) {
    FboResult result = new FboResult();
    new StringBuilder(39).append("surface changed ").append(width).append(" ").append(height).toString();
    // Raises any error already pending from earlier GL calls before anything is created.
    checkGlError("clear");
    int[] framebufferIdResult = new int[]{0};
    GLES20.glGenFramebuffers(1, framebufferIdResult, 0);
    checkGlError("glGenFramebuffers");
    result.framebufferId = framebufferIdResult[0];
    GLES20.glBindFramebuffer(36160, result.framebufferId);
    checkGlError("glBindFramebuffer");
    int[] renderbufferId = new int[]{0};
    GLES20.glGenRenderbuffers(1, renderbufferId, 0);
    checkGlError("glGenRenderbuffers");
    GLES20.glBindRenderbuffer(36161, renderbufferId[0]);
    checkGlError("glBindRenderbuffer");
    // GL_RGBA8 color storage at the full size, attached below as GL_COLOR_ATTACHMENT0.
    GLES30.glRenderbufferStorage(36161, 32856, width, height);
    checkGlError("glRenderbufferStorage");
    GLES20.glFramebufferRenderbuffer(36160, 36064, 36161, renderbufferId[0]);
    checkGlError("glFramebufferRenderbuffer");
    int[] textures = new int[]{0};
    GLES20.glGenTextures(1, textures, 0);
    result.textureId = textures[0];
    checkGlError("glGenTextures");
    GLES20.glBindTexture(3553, textures[0]);
    checkGlError("glBindTexture");
    // Clamp to edge on both axes and nearest filtering; no mipmaps are made, so a non-mipmap
    // minification filter is needed for the texture to be complete.
    GLES20.glTexParameteri(3553, 10242, 33071);
    GLES20.glTexParameteri(3553, 10243, 33071);
    GLES20.glTexParameteri(3553, 10241, 9728);
    GLES20.glTexParameteri(3553, 10240, 9728);
    // Allocates GL_DEPTH_COMPONENT storage of GL_UNSIGNED_INT with no initial data, then attaches
    // it as GL_DEPTH_ATTACHMENT.
    GLES30.glTexImage2D(3553, 0, 6402, width, height, 0, 6402, 5125, null);
    checkGlError("glTexImage2D");
    GLES30.glFramebufferTexture2D(36160, 36096, 3553, textures[0], 0);
    checkGlError("glFramebufferTexture2D");
    int status = GLES20.glCheckFramebufferStatus(36160);
    // 36053 is GL_FRAMEBUFFER_COMPLETE.
    if(status != 36053) {
      String tag = TAG;
      String message = new StringBuilder(54).append("failed to make complete framebuffer object ").append(GLES20.glCheckFramebufferStatus(36160)).toString();
      Log.e(tag, message);
    }

    drainGlErrors("createDepthTextureBackedFbo exit");
    return result;
  }

  /**
   * Binds the framebuffer first because deleteFboAttachment queries whatever is bound to
   * GL_FRAMEBUFFER; after color 0, depth and stencil are freed the framebuffer is deleted, and GL
   * then resets the binding to 0.
   */
  public static void deleteFbo(int fbo) {
    GLES20.glBindFramebuffer(36160, fbo);
    deleteFboAttachment(36064);
    deleteFboAttachment(36096);
    deleteFboAttachment(36128);
    int[] fboArray = new int[]{fbo};
    GLES20.glDeleteFramebuffers(1, fboArray, 0);
    drainGlErrors("deleteFBO exit");
  }


  /**
   * Reads the attachment's object type and, for a texture or renderbuffer, its name into the same
   * one-element array, then deletes that object; an empty attachment (GL_NONE) is skipped.
   */
  public static void deleteFboAttachment(int attachment) {
    int[] attachmentParam = new int[]{0};
    GLES20.glGetFramebufferAttachmentParameteriv(36160, attachment, GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_TYPE, attachmentParam, 0);
    if(attachmentParam[0] == GLES20.GL_TEXTURE) {
      GLES20.glGetFramebufferAttachmentParameteriv(36160, attachment, GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, attachmentParam, 0);
      GLES20.glDeleteTextures(1, attachmentParam, 0);
    } else if(attachmentParam[0] == GLES20.GL_RENDERBUFFER) {
      GLES20.glGetFramebufferAttachmentParameteriv(36160, attachment, GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, attachmentParam, 0);
      GLES20.glDeleteRenderbuffers(1, attachmentParam, 0);
    }

    drainGlErrors("deleteFBOAttachment exit");
  }

  /**
   * Returns the id of a framebuffer left bound, and throws when it is incomplete, unlike
   * createDepthTextureFbo, which only logs.
   */
  public static int makePickerBuffer(int pickerWidth, int pickerHeight) {
    int[] framebufferIdResult = new int[]{0};
    GLES20.glGenFramebuffers(1, framebufferIdResult, 0);
    int framebufferId = framebufferIdResult[0];
    int[] renderbufferIdResult = new int[]{0};
    GLES20.glGenRenderbuffers(1, renderbufferIdResult, 0);
    int renderbufferId = renderbufferIdResult[0];
    GLES20.glBindFramebuffer(36160, framebufferId);

    GLES20.glBindRenderbuffer(36161, renderbufferId);
    checkGlError("glBindRenderbuffer");

    GLES20.glRenderbufferStorage(36161, 32856, pickerWidth, pickerHeight);
    checkGlError("glRenderbufferStorage");

    GLES20.glFramebufferRenderbuffer(36160, 36064, 36161, renderbufferId);
    checkGlError("glFramebufferRenderbuffer");

    if (GLES20.glCheckFramebufferStatus(36160) != 36053) {
      int errorStatus = GLES20.glCheckFramebufferStatus(36160);

      String outputMessage = new StringBuilder(54).append("failed to make complete framebuffer object ")
              .append(errorStatus).toString();

      Log.e(TAG, outputMessage);
      throw new RuntimeException(outputMessage);
    }
    else{
      drainGlErrors("makePickerBuffer exit");
      return framebufferId;
    }

  }


  /**
   * GL can hold several error flags and each glGetError returns and clears one, so this loops
   * until GL_NO_ERROR (0), logging each; it never throws.
   */
  public static void drainGlErrors(String func) {
    while(true) {
      int error = GLES20.glGetError();
      if(error == 0) {
        return;
      }

      Log.e(TAG, new StringBuilder(21 + func.length()).append(func).append(": glError ").append(error).toString());
    }
  }
}
