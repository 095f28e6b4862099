package unnamed;

/** Stand-in for Play services' failure listener (outside code that can't be had): takes a task's failure. */
public interface ErrorCallback {
  void onFailure(Exception exception);
}
