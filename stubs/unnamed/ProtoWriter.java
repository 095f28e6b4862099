// Stand-in for protobuf-lite's CodedOutputStream (the callers never name it): writes the proto wire
// format into a growing byte array.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class ProtoWriter {
    private byte[] buffer = new byte[64];
    private int size;

    byte[] toByteArray() {
        return Arrays.copyOf(buffer, size);
    }

    /**
     * The array grows without limit, at least doubling each time. CodedOutputStream instead writes
     * into a fixed-size array or flushes to a stream.
     */
    private void ensure(int extra) {
        if (size + extra > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, size + extra));
        }
    }

    void writeRawByte(int b) {
        ensure(1);
        buffer[size++] = (byte) b;
    }

    void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    void writeFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >>> (8 * i));
        }
    }

    void writeFixed64(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    void writeRawBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, buffer, size, bytes.length);
        size += bytes.length;
    }

    void writeLengthDelimited(byte[] bytes) {
        writeVarint(bytes.length);
        writeRawBytes(bytes);
    }

    void writeString(String value) {
        writeLengthDelimited(value.getBytes(StandardCharsets.UTF_8));
    }
}
