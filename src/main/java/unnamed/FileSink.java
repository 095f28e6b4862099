/*
 * Pairs an hhs source with the FileOutputStream that StreamWriteHandler writes incoming buffers
 * into; DEFAULT_FLAGS is fixed at 0.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink
  implements hhr
{
  public final hhs source;
  public final FileOutputStream stream;
  public static final int DEFAULT_FLAGS;
  
  static
  {
    DEFAULT_FLAGS = 0;
    FileSink.class.getSimpleName();
  }
  
  public FileSink(hhs paramSource, FileOutputStream paramFileOutputStream)
  {
    source = paramSource;
    stream = paramFileOutputStream;
  }
}
