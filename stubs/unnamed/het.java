// Stand-in for the async HTTP library's FutureCallback (obfuscated name het; outside code that can't
// be had): told the error or the result once a future completes.
package unnamed;

public interface het {
  void a(Exception error, Object result);
}
