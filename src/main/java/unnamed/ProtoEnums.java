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

    /** Download state of TourDownloadState (field 2): 0 none, 1 started, 2 in progress. */
    public static int stateForNumber(int number) {
        return number >= 0 && number < 3 ? number + 1 : 0;
    }

    /** View mode of ViewportPosition (field 1), numbered as Tour2's viewing modes: 0 to 4. */
    public static int viewModeForNumber(int number) {
        return number >= 0 && number < 5 ? number + 1 : 0;
    }

    /**
     * Status of a guide's /join answer, which GuideSession carries as is: 1 to 4 (2 joined, 3 the
     * explorer is newer, 4 older); GuideConnectionManager goes on for 0 and 2.
     */
    public static int statusForNumber(int number) {
        return number >= 1 && number <= 4 ? number : 0;
    }

    /** Pano type of a scene request (the "pano_type" parameter, Request.panoType); see AudioMode. */
    public static int panoTypeForNumber(int number) {
        return AudioMode.forNumber(number);
    }
}
