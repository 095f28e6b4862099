// Stand-in for protobuf-lite's UnknownFieldSetLite (obfuscated name fgs): the fields a message read
// but doesn't know (including out-of-range values of closed enums), kept so that they are written
// back unchanged.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class fgs {
    /** The shared empty, immutable set. */
    public static final fgs a = new fgs(false);

    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private boolean mutable;

    private fgs(boolean mutable) {
        this.mutable = mutable;
    }

    /** A new empty, modifiable set. */
    public static fgs a() {
        return new fgs(true);
    }

    /**
     * Stores a field under its tag: a Long for a varint or fixed64, an Integer for a fixed32, an
     * fdd for a length-delimited run, an fgs for a group.
     */
    public void a(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }

    /** Makes this set immutable. */
    public void b() {
        mutable = false;
    }

    boolean isEmpty() {
        return tags.isEmpty();
    }

    static fgs concat(fgs first, fgs second) {
        fgs result = a();
        result.tags.addAll(first.tags);
        result.values.addAll(first.values);
        result.tags.addAll(second.tags);
        result.values.addAll(second.values);
        return result;
    }

    /** Reads the field of the tag just read into this set; false for an end-group tag. */
    boolean mergeFieldFrom(int tag, fdh input) throws InvalidProtocolBufferException {
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                a(tag, input.readRawVarint64());
                return true;
            case 1:
                a(tag, input.readRawLittleEndian64());
                return true;
            case 2:
                a(tag, fdd.wrap(input.readByteArray()));
                return true;
            case 3:
                fgs group = a();
                if (++input.depth > fdh.RECURSION_LIMIT) {
                    throw fev.recursionLimitExceeded();
                }
                while (true) {
                    int inner = input.readTag();
                    if (inner == 0 || !group.mergeFieldFrom(inner, input)) {
                        break;
                    }
                }
                input.depth--;
                input.checkLastTagWas((fieldNumber << 3) | 4);
                group.b();
                a(tag, group);
                return true;
            case 4:
                return false;
            case 5:
                a(tag, input.readRawLittleEndian32());
                return true;
            default:
                throw fev.invalidWireType();
        }
    }

    void writeTo(ProtoWriter output) {
        for (int i = 0; i < tags.size(); i++) {
            int tag = tags.get(i);
            Object value = values.get(i);
            output.writeVarint(tag);
            switch (tag & 7) {
                case 0:
                    output.writeVarint((Long) value);
                    break;
                case 1:
                    output.writeFixed64((Long) value);
                    break;
                case 2:
                    output.writeLengthDelimited(((fdd) value).raw());
                    break;
                case 3:
                    ((fgs) value).writeTo(output);
                    output.writeTag(tag >>> 3, 4);
                    break;
                case 5:
                    output.writeFixed32((Integer) value);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fgs && tags.equals(((fgs) other).tags) && values.equals(((fgs) other).values);
    }

    @Override
    public int hashCode() {
        return 31 * tags.hashCode() + values.hashCode();
    }
}
