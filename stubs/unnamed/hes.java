// Stand-in for the async HTTP library's Future (obfuscated name hes; outside code that can't be
// had): a running request's result, as java.util.concurrent's Future.
package unnamed;

import java.util.concurrent.Future;

public interface hes<V> extends Future<V> {}
