// Stands in for the async HTTP library's plain (non-JSON) request body: the bytes as received. A
// handler that sets a sink i for the body (a FileSink) gets the body streamed into it.
package unnamed;

public class hhs implements hhg {
  private final byte[] raw;
  // The sink a handler sets for the body.
  public hhr i;

  public hhs(byte[] raw) {
    this.raw = raw;
  }

  @Override
  public byte[] bytes() {
    return raw;
  }

  /** Hands the body that came from emitter to the data callback of the sink set, if any. */
  void a(hcz emitter) {
    if (i instanceof FileSink) {
      new StreamWriteHandler((FileSink) i).a(emitter, new hcx(raw, raw.length));
    }
  }
}
