// Stand-in for protobuf-lite's Internal.LongList (the callers never name its type): the list of a
// repeated int64 field; a(long) appends.
package unnamed;

public interface LongList extends fes {
    void a(long value);
}
