/*
 * Accepts a number only when ErrorCode.forNumber maps it, so only 0 through 5 pass.
 */
package unnamed;

final class ErrorCodeVerifier implements fem {
    static final fem INSTANCE = new ErrorCodeVerifier();

    private ErrorCodeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ErrorCode.forNumber(number) != null;
    }
}
