/*
 * Receives localization changes; ArSessionManager calls it with false after a long loss of
 * tracking.
 */
package unnamed;

public interface LocalizationListener {
    void onLocalizationChange(boolean localized);
}
