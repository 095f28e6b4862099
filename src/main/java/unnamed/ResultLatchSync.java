/*
 * One-shot latch built on AbstractQueuedSynchronizer. The state starts at 1, an acquire succeeds
 * only at 0, and reset sets the state back to 1.
 */
package unnamed;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

final class ResultLatchSync extends AbstractQueuedSynchronizer {
    private static final long serialVersionUID = 4982264981922014374L;

    public ResultLatchSync() {
        setState(1);
    }

    final void reset() {
        setState(1);
    }

    protected final int tryAcquireShared(int i) {
        return getState() == 0 ? 1 : -1;
    }

    protected final boolean tryReleaseShared(int i) {
        int state;
        int next;
        // A first release moves the state from 1 to 0 and returns true, which wakes waiters; a
        // second release finds 0 and returns false.
        do {
            state = getState();
            if (state == 0) {
                return false;
            }
            next = state - 1;
        } while (!compareAndSetState(state, next));
        return next == 0;
    }
}
