/*
 * Static helpers that build content URIs, create subfolders of the app's files directory and
 * decode UTF-8 sequences of one to four bytes into chars at a given index. Each trailing byte is
 * checked, its low six bits are used, and bad input throws fev.i().
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUtils
{
  public static void decodeSurrogatePair(byte paramByte1, byte paramByte2, byte paramByte3, byte paramByte4, char[] paramArrayOfChar, int paramInt)
    throws fev
  {
    // The sum test keeps the code point within U+10000..U+10FFFF: F0 9F gives 15 >> 30 = 0 and
    // passes, while F0 8F gives -1 and fails.
    if ((isContinuation(paramByte2)) || ((paramByte2 + 112 + (paramByte1 << 28) >> 30 != 0) || (isContinuation(paramByte3)))) {
      throw fev.i();
    }
    if (isContinuation(paramByte4)) {
      throw fev.i();
    }
    // For example, F0 9F 98 80 gives 0x1F600, stored as 0xD83D then 0xDE00. Adding 0xD7C0 to i >>>
    // 10 takes off the 0x10000 offset.
    int i = ((paramByte1 & 0x7) << 18 | continuationBits(paramByte2) << 12 | continuationBits(paramByte3) << 6 | continuationBits(paramByte4));
    paramArrayOfChar[paramInt] = ((char)((i >>> 10) + 55232));
    paramArrayOfChar[(paramInt + 1)] = ((char)((i & 0x3FF) + 56320));
  }
  
  public static void decodeAscii(byte paramByte, char[] paramArrayOfChar, int paramInt)
  {
    paramArrayOfChar[paramInt] = ((char)paramByte);
  }
  
  public static void decodeThreeByte(byte paramByte1, byte paramByte2, byte paramByte3, char[] paramArrayOfChar, int paramInt)
    throws fev
  {
    // Rejects E0 followed by a byte below 0xA0 (overlong) and ED followed by 0xA0 or above (a
    // surrogate). E2 82 AC gives 0x20AC.
    if ((isContinuation(paramByte2)) || ((paramByte1 == -32) && (paramByte2 < -96)) || ((paramByte1 == -19) && (paramByte2 >= -96))) {
      throw fev.i();
    }
    if (isContinuation(paramByte3)) {
      throw fev.i();
    }
    paramArrayOfChar[paramInt] = ((char)((paramByte1 & 0xF) << 12 | continuationBits(paramByte2) << 6 | continuationBits(paramByte3)));
  }
  
  public static void decodeTwoByte(byte paramByte1, byte paramByte2, char[] paramArrayOfChar, int paramInt)
    throws fev
  {
    // Leads below -62 (C0, C1) are rejected; C3 A9 gives 0xE9.
    if (paramByte1 >= -62)
    {
      if (!isContinuation(paramByte2))
      {
        paramArrayOfChar[paramInt] = ((char)((paramByte1 & 0x1F) << 6 | continuationBits(paramByte2)));
        return;
      }
      throw fev.i();
    }
    throw fev.i();
  }
  
  public static Uri buildContentUri(String paramString1, String paramString2)
  {
    return new Uri.Builder().scheme("content").authority(paramString1).path(paramString2).build();
  }
  
  public static File getOrCreateSubdir(Context paramContext, String paramString)
  {
    File localFile = new File(paramContext.getFilesDir(), paramString);
    // An existing directory is returned as is; a failed mkdirs throws IllegalArgumentException.
    if ((!localFile.exists()) && (!localFile.mkdirs()))
    {
      StringBuilder localStringBuilder = new StringBuilder(37 + String.valueOf(paramString).length());
      localStringBuilder.append("Could not create subdir: ");
      localStringBuilder.append(paramString);
      throw new IllegalArgumentException(localStringBuilder.toString());
    }
    return localFile;
  }
  
  public static boolean isAscii(byte paramByte)
  {
    return paramByte >= 0;
  }
  
  public static boolean isThreeByteLead(byte paramByte)
  {
    return paramByte < -32;
  }
  
  public static boolean isFourByteLead(byte paramByte)
  {
    return paramByte < -16;
  }
  
  /**
   * True for any byte above -65, that is, not in 0x80..0xBF; callers throw when it returns true.
   */
  private static boolean isContinuation(byte paramByte)
  {
    return paramByte > -65;
  }
  
  private static int continuationBits(byte paramByte)
  {
    return paramByte & 0x3F;
  }
}
