package unnamed;

/** A host that hands out the callback registered under a tag (a feature highlight's, say). */
public interface CallbackProvider {
  Callback getCallback(String tag);
}
