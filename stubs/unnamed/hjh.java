// Stands in for the async HTTP library's server request callback.
package unnamed;

public interface hjh {
  void a(hiw request, hja response);
}
