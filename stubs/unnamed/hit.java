// Stands in for the async HTTP library's listen callback: receives each accepted connection.
package unnamed;

public interface hit {
  void a(NetworkSocket socket);
}
