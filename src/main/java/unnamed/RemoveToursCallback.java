package unnamed;

/** Hands the outcome of removing tours from the catalog on to the caller's listener. */
final class RemoveToursCallback implements SingleResultCallback {
  private final ResultListener listener;

  RemoveToursCallback(ResultListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onResult(Optional error) {
    if (listener != null) {
      listener.onComplete(error);
    }
  }
}
