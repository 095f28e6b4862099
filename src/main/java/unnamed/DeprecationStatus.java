package unnamed;

/**
 * Number lookups of int-valued proto enums: the wire number plus one for a known number, 0 for an
 * unknown one.
 */
public final class DeprecationStatus {
    private DeprecationStatus() {
    }

    /** Attribute of Request (field 6): 0 to 2. */
    public static int attributeForNumber(int number) {
        return number >= 0 && number < 3 ? number + 1 : 0;
    }

    /** Deprecation status of the app's build: 0 to 2 (none, a notice, blocked). */
    public static int fromValue(int number) {
        return number >= 0 && number < 3 ? number + 1 : 0;
    }

    /** The attribute of Request (field 6), as DownloadSender reads it. */
    public static int decode(int number) {
        return attributeForNumber(number);
    }

    /**
     * Play services' account picker (newChooseAccountIntent with the allowed account types),
     * answered by the platform's account chooser; flags is unused.
     */
    public static android.content.Intent chooseAccountIntent(String[] accountTypes, int flags) {
        return android.accounts.AccountManager.newChooseAccountIntent(
                null, null, accountTypes, null, null, null, null);
    }

    /** The renderer's guidance status (RendererResult field 1): 0 to 9. */
    public static int toCode(int number) {
        return number >= 0 && number < 10 ? number + 1 : 0;
    }

    /** Size of CollectionInfo (field 2): 0 to 3. */
    public static int sizeForNumber(int number) {
        return number >= 0 && number < 4 ? number + 1 : 0;
    }
}
