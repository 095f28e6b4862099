/*
 * Holder for the ResultLatchSync that a BlockingResultTask waits on and releases.
 */
package unnamed;

final class ResultLatch {
    public final ResultLatchSync sync = new ResultLatchSync();
}
