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
}
