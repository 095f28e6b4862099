package unnamed;

/**
 * Reads the depth of the rendered scene back from a framebuffer: a framebuffer that keeps depth
 * calls setupDepthPoller with its near/far range and its GL objects once they exist.
 */
public interface DepthPoller {
  void setupDepthPoller(float minDist, float maxDist, long frameBufferNativePtr, long textureNativePtr, long eglDisplayPtr);
}
