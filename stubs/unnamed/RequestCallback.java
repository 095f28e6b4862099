// Stands in for the async HTTP library's server request callback (hjh) under its de-obfuscated
// names.
package unnamed;

public interface RequestCallback extends hjh {
  void onRequest(ServerRequest request, ServerResponse response);

  @Override
  default void a(hiw request, hja response) {
    onRequest((ServerRequest) request, (ServerResponse) response);
  }
}
