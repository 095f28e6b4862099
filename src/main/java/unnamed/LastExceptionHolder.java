/*
 * Holds one shared AtomicReference to a Throwable, empty at first, for handlers that read and set
 * the last exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LastExceptionHolder {

    public final AtomicReference<Throwable> exception = new AtomicReference<>();
}
