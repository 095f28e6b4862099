// Stand-in for protobuf-lite's MapEntryLite (obfuscated name ffl): the key and value types of a map
// field and their defaults; an entry is written as a small message with the key as field 1 and the
// value as field 2.
package unnamed;

public final class ffl {
    final fhh keyType;
    final Object defaultKey;
    final fhh valueType;
    final Object defaultValue;

    private ffl(fhh keyType, Object defaultKey, fhh valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    /** The entry shape for a map with these key and value types and defaults. */
    public static ffl a(fhh keyType, Object defaultKey, fhh valueType, Object defaultValue) {
        return new ffl(keyType, defaultKey, valueType, defaultValue);
    }
}
