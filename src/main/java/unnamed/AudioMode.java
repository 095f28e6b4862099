package unnamed;

/**
 * Number lookups of the app's int-valued proto enums. Each returns the wire number plus one for a
 * known number and 0 for an unknown one, so callers store the result minus one.
 */
public final class AudioMode {
    private AudioMode() {
    }

    private static int lookup(int number, int count) {
        return number >= 0 && number < count ? number + 1 : 0;
    }

    /**
     * Pano type (Request.panoType, ItemDetails field 4): 0 unknown, then the scene formats that
     * SourceFactory opens (1 tiles, 2 megastereo, 3 photosphere, 4 and 5 video, 6 geometry,
     * 7 compound).
     */
    public static int forNumber(int number) {
        return lookup(number, 8);
    }

    /** The pano type, as StatusVerifier checks it. */
    public static int statusForNumber(int number) {
        return forNumber(number);
    }

    /** The pano type, as DownloadSender reads it. */
    public static int decode(int number) {
        return forNumber(number);
    }

    /** Audio mode of StateSetting: 0 UNKNOWN, 1 NONE, 2 MUTE_ALL. */
    public static int secondaryStateForNumber(int number) {
        return lookup(number, 3);
    }

    /** The audio mode, as ExplorerActivity reads it. */
    public static int normalize(int number) {
        return secondaryStateForNumber(number);
    }

    /** Look-indicator type of ViewConfig (field 1), 0 to 3. */
    public static int stateForNumber(int number) {
        return lookup(number, 4);
    }

    /** The look-indicator type, as the renderer reads it. */
    public static int fromNumber(int number) {
        return stateForNumber(number);
    }
}
