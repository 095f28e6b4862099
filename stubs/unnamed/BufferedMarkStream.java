// Stand-in for Glide's RecyclableBufferedInputStream (com.bumptech.glide:glide, an AAR that can't
// go on the class path), under the name DeviceUtils uses: a buffered stream that supports
// mark/reset, its buffer taken from the pool.
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedMarkStream extends BufferedInputStream {
  public BufferedMarkStream(InputStream in, ByteArrayPool byteArrayPool) {
    super(in);
    this.buf = byteArrayPool.get(65536);
  }
}
