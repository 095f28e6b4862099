// Stands in for the async HTTP library's server request: f the path (without query), r the
// method, n the headers, and the query.
package unnamed;

public class his extends hda implements hiw {
  public final String f;
  public final String r;
  public final ServerHeaders n;
  private final hhb query;

  public his(String method, String uri, ServerHeaders headers) {
    int q = uri.indexOf('?');
    this.f = q < 0 ? uri : uri.substring(0, q);
    this.query = new hhb(q < 0 ? null : uri.substring(q + 1));
    this.r = method;
    this.n = headers;
  }

  @Override
  public hhb e() {
    return query;
  }

  @Override
  public String toString() {
    return r + " " + f;
  }
}
