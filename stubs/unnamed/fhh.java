// Stand-in for protobuf-lite's WireFormat.FieldType (obfuscated name fhh): the type of a map entry's
// key or value. Each constant carries the field-type number used in message-info strings.
package unnamed;

public enum fhh {
    INT32(4),
    INT64(2),
    BOOL(7),
    STRING(8),
    MESSAGE(9),
    ENUM(12);

    final int typeId;

    fhh(int typeId) {
        this.typeId = typeId;
    }
}
