// Stand-in for the async HTTP library's cancellable request future (outside code that can't be had).
package unnamed;

import java.util.concurrent.Future;

public interface DownloadFuture<V> extends Future<V> {}
