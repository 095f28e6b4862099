/*
 * Accepts a state number only when ProtoEnums.stateForNumber returns nonzero for it.
 */
package unnamed;

final class StateVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new StateVerifier();

    private StateVerifier() {}

    @Override
    public final boolean isInRange(int i) {
        return ProtoEnums.stateForNumber(i) != 0;
    }
}
