// Stand-in for the async HTTP library's ByteBufferList (obfuscated name hcx; outside code that can't
// be had): a queue of received bytes. a(other) moves them all into other; a() takes them all out.
package unnamed;

import java.io.ByteArrayOutputStream;

public class hcx {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  public hcx() {}

  hcx(byte[] data, int length) {
    bytes.write(data, 0, length);
  }

  /** get(into): moves every byte held here to the end of into. */
  public synchronized void a(hcx into) {
    byte[] data = bytes.toByteArray();
    bytes.reset();
    synchronized (into) {
      into.bytes.write(data, 0, data.length);
    }
  }

  /** getAllByteArray: takes out and returns every byte held. */
  public synchronized byte[] a() {
    byte[] data = bytes.toByteArray();
    bytes.reset();
    return data;
  }

  public synchronized int remaining() {
    return bytes.size();
  }
}
