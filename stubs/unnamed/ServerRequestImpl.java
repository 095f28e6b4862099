// Stands in for the async HTTP library's server request (hiz) under its de-obfuscated name: body
// is s, headers is n.
package unnamed;

public class ServerRequestImpl extends hiz implements ServerRequest {
  public hhg body;
  public final ServerHeaders headers;

  public ServerRequestImpl(String method, String uri, ServerHeaders headers) {
    super(method, uri, headers);
    this.headers = headers;
  }

  @Override
  public hhb getQuery() {
    return e();
  }
}
