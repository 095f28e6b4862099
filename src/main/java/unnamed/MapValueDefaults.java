/*
 * Builds, once at class load, a shared ffl entry pairing two fhh.STRING types.
 */
package unnamed;

final class MapValueDefaults {
    static final ffl DEFAULT_ENTRY;

    static {
        ffl metadataLite = ffl.a(fhh.STRING, "", fhh.STRING, "");
        DEFAULT_ENTRY = metadataLite;
    }
}
