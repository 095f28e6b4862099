/*
 * Accepts an int only when AudioMode.stateForNumber returns nonzero for it.
 */
package unnamed;

final class StateVerifier2 implements fem {
    static final fem INSTANCE = new StateVerifier2();

    private StateVerifier2() {
    }

    @Override
    public final boolean isInRange(int i) {
        return AudioMode.stateForNumber(i) != 0;
    }
}
