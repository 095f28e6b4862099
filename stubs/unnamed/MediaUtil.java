// Stand-in for ExoPlayer's Util: four-character codes and PCM encodings (the platform's
// AudioFormat values; 0 for a bit depth with none).
package unnamed;

import android.media.AudioFormat;

public final class MediaUtil {
  private MediaUtil() {}

  public static int fourCcToInt(String fourCc) {
    int result = 0;
    for (int i = 0; i < fourCc.length(); i++) {
      result = (result << 8) | fourCc.charAt(i);
    }
    return result;
  }

  public static int pcmEncodingForBitDepth(int bitsPerSample) {
    switch (bitsPerSample) {
      case 8:
        return AudioFormat.ENCODING_PCM_8BIT;
      case 16:
        return AudioFormat.ENCODING_PCM_16BIT;
      case 24:
        return AudioFormat.ENCODING_PCM_24BIT_PACKED;
      case 32:
        return AudioFormat.ENCODING_PCM_32BIT;
      default:
        return 0;
    }
  }
}
