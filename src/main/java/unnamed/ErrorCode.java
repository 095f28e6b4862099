/*
 * Maps the integers 0 to 5 to error constants and back. forNumber returns null for any other
 * number, and ErrorCodeVerifier relies on that null to reject a number.
 */
package unnamed;

public enum ErrorCode implements fek {
    NO_ERROR(0),
    FAIL_TO_LOAD_FILE(1),
    CONNECTION_LOST(2),
    VIDEO_RENDERING(3),
    NO_INTERNET(4),
    NO_ACCOUNT(5);

    public final int number;

    ErrorCode(int n) {
        this.number = n;
    }

    public static fem getVerifier() {
        return ErrorCodeVerifier.INSTANCE;
    }

    /**
     * For example, forNumber(2) gives CONNECTION_LOST, while 6 or -1 gives null.
     */
    public static ErrorCode forNumber(int number) {
        switch (number) {
            case 0:
                return NO_ERROR;
            case 1:
                return FAIL_TO_LOAD_FILE;
            case 2:
                return CONNECTION_LOST;
            case 3:
                return VIDEO_RENDERING;
            case 4:
                return NO_INTERNET;
            case 5:
                return NO_ACCOUNT;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the wire number, not the constant name, so CONNECTION_LOST prints "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
