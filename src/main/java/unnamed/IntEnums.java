package unnamed;

/**
 * Number lookups of int-valued proto enums: the wire number plus one for a known number, 0 for an
 * unknown one.
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** Launch source of Request (field 5) and Option (field 2): 0 to 2; references built in the app use 1. */
    public static int priorityFromNumber(int number) {
        return number >= 0 && number < 3 ? number + 1 : 0;
    }

    /** Type of Element (field 1), read as count by its callers: 0 to 3. */
    public static int actionFromNumber(int number) {
        return number >= 0 && number < 4 ? number + 1 : 0;
    }

    /** Type of Query (field 1): 0 to 3. */
    public static int countFromNumber(int number) {
        return number >= 0 && number < 4 ? number + 1 : 0;
    }
}
