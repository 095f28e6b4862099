// Stand-in for Play services' ResultCallback (the name ResultCallback here is the Task listener's):
// told the Result of a PendingResult.
package unnamed;

public interface ResultHandler {
  void onResult(Result result);
}
