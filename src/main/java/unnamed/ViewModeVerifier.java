/*
 * Accepts a view-mode number only when ProtoEnums.viewModeForNumber returns nonzero for it.
 */
package unnamed;

final class ViewModeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ViewModeVerifier();

    private ViewModeVerifier() {}

    @Override
    public final boolean isInRange(int i) {
        return ProtoEnums.viewModeForNumber(i) != 0;
    }
}
