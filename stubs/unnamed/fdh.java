// Stand-in for protobuf-lite's CodedInputStream (obfuscated name fdh): reads the proto wire format
// (varints, fixed-width values, length-delimited runs, tags) from bytes, throwing
// InvalidProtocolBufferException on truncated or malformed input.
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Every read moves pos forward through one shared buffer and fails once it would pass limit;
 * pushLimit narrows limit for a nested run and hands back the old value, which popLimit must later
 * restore. lastTag records the latest readTag result so that checkLastTagWas can confirm a group
 * closed with the matching end tag, and depth counts nested skipped groups against
 * RECURSION_LIMIT.
 */
public final class fdh {
    static final int RECURSION_LIMIT = 100;

    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;
    int depth;

    private fdh(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    public static fdh newInstance(byte[] buffer) {
        return new fdh(buffer, 0, buffer.length);
    }

    public boolean isAtEnd() {
        return pos >= limit;
    }

    /** The next tag, or 0 at the end of the input (or of the current limit). */
    public int readTag() throws InvalidProtocolBufferException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw fev.invalidTag();
        }
        return lastTag;
    }

    public int getLastTag() {
        return lastTag;
    }

    public void checkLastTagWas(int tag) throws InvalidProtocolBufferException {
        if (lastTag != tag) {
            throw fev.invalidEndTag();
        }
    }

    public int readRawVarint32() throws InvalidProtocolBufferException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw fev.malformedVarint();
    }

    public byte readRawByte() throws InvalidProtocolBufferException {
        if (pos >= limit) {
            throw fev.truncatedMessage();
        }
        return buffer[pos++];
    }

    public int readRawLittleEndian32() throws InvalidProtocolBufferException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readRawLittleEndian64() throws InvalidProtocolBufferException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public byte[] readRawBytes(int size) throws InvalidProtocolBufferException {
        if (size < 0) {
            throw fev.negativeSize();
        }
        if (size > limit - pos) {
            throw fev.truncatedMessage();
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, pos, bytes, 0, size);
        pos += size;
        return bytes;
    }

    public byte[] readByteArray() throws InvalidProtocolBufferException {
        return readRawBytes(readRawVarint32());
    }

    public String readString() throws InvalidProtocolBufferException {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    /** Narrows the readable input to the next size bytes; returns the old limit for popLimit. */
    public int pushLimit(int size) throws InvalidProtocolBufferException {
        if (size < 0) {
            throw fev.negativeSize();
        }
        if (size > limit - pos) {
            throw fev.truncatedMessage();
        }
        int old = limit;
        limit = pos + size;
        return old;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    /**
     * Skips the field whose tag was just read. Returns false for an end-group tag, which ends the
     * enclosing group.
     */
    public boolean skipField(int tag) throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawLittleEndian64();
                return true;
            case 2:
                readByteArray();
                return true;
            case 3:
                skipGroup(tag);
                return true;
            case 4:
                return false;
            case 5:
                readRawLittleEndian32();
                return true;
            default:
                throw fev.invalidWireType();
        }
    }

    private void skipGroup(int startTag) throws InvalidProtocolBufferException {
        if (++depth > RECURSION_LIMIT) {
            throw fev.recursionLimitExceeded();
        }
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                break;
            }
        }
        depth--;
        checkLastTagWas((startTag & ~7) | 4);
    }
}
