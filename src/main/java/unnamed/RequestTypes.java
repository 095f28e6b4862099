package unnamed;

/**
 * Number lookups of the renderer messages' int-valued enums: the wire number plus one for a known
 * number, 0 for an unknown one, so callers store the result minus one.
 */
public final class RequestTypes {
    private RequestTypes() {
    }

    private static int lookup(int number, int count) {
        return number >= 0 && number < count ? number + 1 : 0;
    }

    /**
     * NavigationRequest.type: 0 UNKNOWN, 1 PREVIOUS_PANO, 2 NEXT_PANO, 3 CUSTOM_PANO, 4 NEXT_SIGHT,
     * 5 PREVIOUS_SIGHT, 6 CUSTOM_SIGHT, 7 CUSTOM_TOUR_PANO, 8 SPM_GO_HOME.
     */
    public static int getNavigationCode(int number) {
        return lookup(number, 9);
    }

    /** SceneControlRequest.control: 0 UNKNOWN, 1 ENABLE_AMBIENT_AUDIO, 2 DISABLE_AMBIENT_AUDIO. */
    public static int getSceneControlCode(int number) {
        return lookup(number, 3);
    }

    /** WaitingMessage.type: a TypedValue2 kind (1 to 6) minus one. */
    public static int getWaitingType(int number) {
        return lookup(number, 6);
    }

    /** LocalizationMessage.state: 0 unknown, 1 not localized, 2 localized. */
    public static int getLocalizationState(int number) {
        return lookup(number, 3);
    }

    /** RendererConfig.mode: 0 unknown, 1 without AR support, 2 with it. */
    public static int getRendererMode(int number) {
        return lookup(number, 3);
    }
}
