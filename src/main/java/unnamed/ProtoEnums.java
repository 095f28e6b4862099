package unnamed;

/**
 * Number lookups of int-valued proto enums: the wire number plus one for a known number, 0 for an
 * unknown one.
 */
public final class ProtoEnums {
    private ProtoEnums() {
    }

    /** App build version of TourInfo2 (field 1): 0 or 1; FeatureSupport builds version 1. */
    public static int valueForNumber(int number) {
        return number >= 0 && number < 2 ? number + 1 : 0;
    }
}
