/*
 * Holds one public constant: this class's simple name, for use as a log tag.
 */
package unnamed;

public final class LogTags {
    public static final String TAG = LogTags.class.getSimpleName();
}
