// Stand-in for gRPC's StreamObserver (obfuscated name ifi): a call's response (a(Object)), its
// failure (a(Throwable)) and its end (a()).
package unnamed;

public interface ifi {
  void a(Object value);

  void a(Throwable error);

  void a();
}
