// Stand-in for the async HTTP client under its obfuscated name (outside code that can't be had),
// built on a named AsyncServer (hcq) whose name its request threads carry; the implementation is
// AsyncHttpFetcher's.
package unnamed;

public class hfr extends AsyncHttpFetcher {
  private static hfr instance;

  public hfr(hcq server) {
    super(new NamedThreadFactory(server.name));
  }

  /** The shared client. */
  public static synchronized hfr a() {
    if (instance == null) {
      instance = new hfr(new hcq("AsyncHttpClient"));
    }
    return instance;
  }
}
