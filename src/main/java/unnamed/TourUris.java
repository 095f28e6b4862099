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

    /**
     * AppConfigMessage.level plus one, or 0 for an unknown level: 0 unknown, 1 explorer, 2 and 4
     * guide (pano selector), 3 single player.
     */
    public static int fromAppConfig(int number) {
        return number >= 0 && number < 5 ? number + 1 : 0;
    }
}
