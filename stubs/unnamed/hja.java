// Stands in for the async HTTP library's server response: a() ends it (once), a(json) sends a
// JSON object, d() writes the status line and headers, b() ends it after the head, f() tells
// whether it is still open, a(bytes, off, len) writes body bytes.
package unnamed;

public interface hja {
  void a();

  void a(JsonPayload json);

  void a(byte[] buffer, int offset, int length) throws java.io.IOException;

  void b();

  void d();

  boolean f();
}
