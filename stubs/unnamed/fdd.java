// Stand-in for protobuf-lite's ByteString (obfuscated name fdd): an immutable run of bytes, the
// Java value of a bytes field.
package unnamed;

import java.util.Arrays;

public final class fdd {
    public static final fdd EMPTY = new fdd(new byte[0]);

    private final byte[] bytes;

    private fdd(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the given bytes. */
    public static fdd a(byte[] bytes) {
        return new fdd(bytes.clone());
    }

    static fdd wrap(byte[] bytes) {
        return new fdd(bytes);
    }

    /** A copy of the bytes held. */
    public byte[] e() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    byte[] raw() {
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fdd && Arrays.equals(bytes, ((fdd) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
