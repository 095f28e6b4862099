package unnamed;

public final class TourUris {
    private TourUris() {
    }

    /**
     * The app build version of a TourInfo2 plus one (its flight), or 0 for an unknown version.
     */
    public static int forNumber(int number) {
        return ProtoEnums.valueForNumber(number);
    }
}
