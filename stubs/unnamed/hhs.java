// Stands in for the async HTTP library's plain (non-JSON) request body: the bytes as received.
package unnamed;

public class hhs implements hhg {
  private final byte[] raw;
  // The sink a handler sets for the body; this stand-in has the body in raw already.
  public hhr i;

  public hhs(byte[] raw) {
    this.raw = raw;
  }

  @Override
  public byte[] bytes() {
    return raw;
  }
}
