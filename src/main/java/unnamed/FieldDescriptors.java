/*
 * Shared static descriptor built from string type, empty string, message type and PointMessage
 * default.
 */
package unnamed;

final class FieldDescriptors {
    static final ffl DESCRIPTOR = ffl.a(
        fhh.STRING,
        "",
        fhh.MESSAGE,
        PointMessage.defaultInstance
    );
}
