package unnamed;

/**
 * Number lookups of int-valued proto enums: the wire number plus one for a known number, 0 for an
 * unknown one.
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Type of ValueListMessage (field 1): 0 to 3. */
    public static int firstRange(int number) {
        return number >= 0 && number < 4 ? number + 1 : 0;
    }

    /** Kind of ComplexRecordMessage (field 5), a sight of a scene: 0 to 3. */
    static int secondRange(int number) {
        return number >= 0 && number < 4 ? number + 1 : 0;
    }
}
