/*
 * Accepts a value number only when ProtoEnums.valueForNumber returns nonzero for it.
 */
package unnamed;

final class ValueVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ValueVerifier();

    private ValueVerifier() {}

    @Override
    public final boolean isInRange(int i) {
        return ProtoEnums.valueForNumber(i) != 0;
    }
}
