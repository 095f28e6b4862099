// Stands in for the async HTTP library's server request with its body s (null when none came).
package unnamed;

public class hiz extends his {
  public hhg s;

  public hiz(String method, String uri, ServerHeaders headers) {
    super(method, uri, headers);
  }
}
