package unnamed;

// Receives the result of removing tours from the catalog.
public interface ResultListener {
  /**
   * Called with whatever the catalog returns for the removal request.
   */
  void onComplete(eaz data);
}
