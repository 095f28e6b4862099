// Stand-in for protobuf-lite's Internal.EnumLiteMap: finds an enum value by its wire number (null
// for an unknown number).
package unnamed;

public interface EnumLiteMap {
    fek findValueByNumber(int number);
}
