/*
 * Drains each incoming buffer into the FileSink's stream, copying buffer.c bytes at a time. The
 * loop ends only when c reaches 0, so it relies on buffer.a consuming what it copies. A failed
 * write is swallowed and the loop goes on.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class StreamWriteHandler
  implements hel
{
  final FileSink sink;
  
  public StreamWriteHandler(FileSink paramFileSink)
  {
    sink = paramFileSink;
  }
  
  @Override
  public final void a(hcz paramEmitter, hcx paramBuffer)
  {
    for (;;)
    {
      int remaining = paramBuffer.c;
      if (remaining <= 0) {
        return;
      }
      try
      {
        FileOutputStream stream = sink.stream;
        byte[] arrayOfByte = new byte[remaining];
        paramBuffer.a(arrayOfByte);
        stream.write(arrayOfByte);
      }
      catch (IOException localIOException)
      {
        int flags = FileSink.DEFAULT_FLAGS;
      }
    }
  }
}
