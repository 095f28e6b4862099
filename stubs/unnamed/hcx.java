// Stand-in for the async HTTP library's ByteBufferList (obfuscated name hcx; outside code that can't
// be had): a queue of received bytes, c of them. a(other) moves them all into other; a() takes them
// all out; a(array) takes as many as the array holds.
package unnamed;

import java.io.ByteArrayOutputStream;

public class hcx {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  /** remaining(): the number of bytes held. */
  public int c;

  public hcx() {}

  hcx(byte[] data, int length) {
    bytes.write(data, 0, length);
    c = length;
  }

  /** get(into): moves every byte held here to the end of into. */
  public synchronized void a(hcx into) {
    byte[] data = a();
    synchronized (into) {
      into.bytes.write(data, 0, data.length);
      into.c = into.bytes.size();
    }
  }

  /** getAllByteArray: takes out and returns every byte held. */
  public synchronized byte[] a() {
    byte[] data = bytes.toByteArray();
    bytes.reset();
    c = 0;
    return data;
  }

  /** get(array): takes the first array.length bytes held into array. */
  public synchronized void a(byte[] into) {
    byte[] data = a();
    System.arraycopy(data, 0, into, 0, into.length);
    bytes.write(data, into.length, data.length - into.length);
    c = bytes.size();
  }
}
