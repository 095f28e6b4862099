// Stands in for the async HTTP library's completion callback (heh) under its de-obfuscated name.
package unnamed;

public interface CompletionCallback extends heh {
  void onCompleted(Exception exception);

  @Override
  default void a(Exception exception) {
    onCompleted(exception);
  }
}
