// Stand-in for Play services' PendingResult: the result of a call that has already finished here
// (an ApiMethodImpl's once it has run); a(callback) (setResultCallback) tells the callback at once.
package unnamed;

public class PendingResult {
  Result result;

  PendingResult(Result result) {
    this.result = result;
  }

  public void a(ResultHandler callback) {
    callback.onResult(result);
  }
}
