// Stands in for the async HTTP library's plain (non-JSON) request body: the bytes as received.
package unnamed;

public class hhs implements hhg {
  private final byte[] raw;

  public hhs(byte[] raw) {
    this.raw = raw;
  }

  @Override
  public byte[] bytes() {
    return raw;
  }
}
