// Stand-in for Play services' RemoteCall: what a task call runs on its API's client, completing
// the TaskCompletionSource it is given.
package unnamed;

public interface RemoteCall {
  void execute(Object client, Object completionSource);
}
