// Stand-in for the async HTTP client under its obfuscated name (outside code that can't be had),
// built on a named AsyncServer (hcq) whose name its request threads carry; the implementation is
// AsyncHttpFetcher's.
package unnamed;

public class hfr extends AsyncHttpFetcher {
  public hfr(hcq server) {
    super(new NamedThreadFactory(server.name));
  }
}
