// Stands in for the async HTTP library's completion callback: a(null) on success, else the
// error.
package unnamed;

public interface heh {
  void a(Exception exception);
}
