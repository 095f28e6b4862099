// Stand-in for protobuf-lite's GeneratedMessageLite under the name that holds its implementation
// (feg and GeneratedMessageLite extend it). It sits above feg because callers cast any message,
// whichever name its class extends, to ProtoBase (ProtoHelper reads unknownFields through it). Each
// message class describes itself by its message-info string and objects (BUILD_MESSAGE_INFO), from
// which MessageSchema reads and writes the proto2 wire format.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoBase extends ProtoMessage {
    private static final Map<Class<?>, ProtoBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** The fields read but not known; fgs.a while there are none. */
    public fgs unknownFields = fgs.a;

    protected ProtoBase() {
    }

    protected abstract Object dynamicMethod(fef method, Object arg0, Object arg1);

    protected static void registerDefaultInstance(Class cls, ProtoBase defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    protected static Object newMessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        return new MessageSchema.RawInfo(defaultInstance, info, objects);
    }

    static ProtoBase defaultInstanceOf(Class<?> cls) {
        ProtoBase instance = DEFAULT_INSTANCES.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(cls);
            if (instance == null) {
                throw new IllegalStateException("No default instance for " + cls.getName());
            }
        }
        return instance;
    }

    static ProtoBase newMutableInstance(ProtoBase prototype) {
        return (ProtoBase) prototype.dynamicMethod(fef.NEW_MUTABLE_INSTANCE, null, null);
    }

    void makeImmutable() {
        MessageSchema.of(this).makeImmutable(this);
    }

    public static ProtobufList emptyProtobufList() {
        return ProtobufArrayList.EMPTY;
    }

    public static feo emptyIntList() {
        return ProtobufArrayList.EMPTY;
    }

    public static fen emptyFloatList() {
        return ProtobufArrayList.EMPTY;
    }

    public static LongList emptyLongList() {
        return ProtobufArrayList.EMPTY;
    }

    /** A modifiable copy of a repeated field's list, of the same kind. */
    public static <L extends fes> L mutableCopy(L list) {
        int size = list.size();
        return (L) list.e(size == 0 ? 10 : size * 2);
    }

    /** A new builder, starting empty. */
    public final <B extends ProtoBuilder> B createBuilder() {
        return (B) dynamicMethod(fef.NEW_BUILDER, null, null);
    }

    /** A new builder holding a copy of prototype. */
    public final <B extends ProtoBuilder> B createBuilder(ProtoBase prototype) {
        B builder = createBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /** A new builder holding a copy of this message. */
    public final <B extends ProtoBuilder> B toBuilder() {
        B builder = (B) dynamicMethod(fef.NEW_BUILDER, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    public final Parser getParserForType() {
        return (Parser) dynamicMethod(fef.GET_PARSER, null, null);
    }

    @Override
    public byte[] toByteArray() {
        ProtoWriter out = new ProtoWriter();
        MessageSchema.of(this).writeTo(this, out);
        return out.toByteArray();
    }

    /**
     * The whole message is serialized again on every call just to count its bytes.
     * GeneratedMessageLite caches the computed size.
     */
    public int getSerializedSize() {
        return toByteArray().length;
    }

    public void writeTo(OutputStream output) throws IOException {
        output.write(toByteArray());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return MessageSchema.of(this).equals(this, (ProtoBase) other);
    }

    @Override
    public int hashCode() {
        return MessageSchema.of(this).hashCode(this);
    }

    // ---- parsing ----

    static ProtoBase parsePartial(ProtoBase defaultInstance, fdh input) throws InvalidProtocolBufferException {
        ProtoBase message = newMutableInstance(defaultInstance);
        MessageSchema.of(message).mergeFrom(message, input);
        input.checkLastTagWas(0);
        message.makeImmutable();
        return message;
    }

    /**
     * The registry passed in is never used, because the parser always gets fdr.b(). No
     * required-field check is made either, whereas GeneratedMessageLite.parseFrom throws when
     * required fields are missing.
     */
    private static ProtoBase parse(ProtoBase defaultInstance, fdh input) throws InvalidProtocolBufferException {
        return ((ffy) defaultInstance.dynamicMethod(fef.GET_PARSER, null, null)).parsePartialFrom(input, fdr.b());
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, byte[] bytes) throws InvalidProtocolBufferException {
        return parse(defaultInstance, fdh.newInstance(bytes));
    }

    /**
     * The registry is ignored, here and in every registry overload below, so extensions are not
     * parsed the way protobuf-lite would parse them with a registry.
     */
    public static ProtoBase parseFrom(ProtoBase defaultInstance, byte[] bytes, fdr registry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, bytes);
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, fdd bytes) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, bytes.raw());
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, fdd bytes, fdr registry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, bytes.raw());
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, fdh input) throws InvalidProtocolBufferException {
        return parse(defaultInstance, input);
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, fdh input, fdr registry) throws InvalidProtocolBufferException {
        return parse(defaultInstance, input);
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, ByteBuffer buffer) throws InvalidProtocolBufferException {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return parseFrom(defaultInstance, bytes);
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, ByteBuffer buffer, fdr registry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, buffer);
    }

    /**
     * The whole stream is read into memory before parsing begins, and any IOException becomes
     * InvalidProtocolBufferException. Protobuf-lite reads through a CodedInputStream as it parses.
     */
    public static ProtoBase parseFrom(ProtoBase defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try {
            for (int n; (n = input.read(chunk)) != -1; ) {
                bytes.write(chunk, 0, n);
            }
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        return parseFrom(defaultInstance, bytes.toByteArray());
    }

    public static ProtoBase parseFrom(ProtoBase defaultInstance, InputStream input, fdr registry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input);
    }

    /** Reads a varint length and then a message of that length; null at the end of the stream. */
    public static ProtoBase parseDelimitedFrom(ProtoBase defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        try {
            long size = 0;
            for (int shift = 0; ; shift += 7) {
                int b = input.read();
                if (b == -1) {
                    if (shift == 0) {
                        return null;
                    }
                    throw fev.truncatedMessage();
                }
                if (shift >= 64) {
                    throw fev.malformedVarint();
                }
                size |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    break;
                }
            }
            if (size < 0 || size > Integer.MAX_VALUE) {
                throw fev.negativeSize();
            }
            byte[] bytes = new byte[(int) size];
            int read = 0;
            while (read < bytes.length) {
                int n = input.read(bytes, read, bytes.length - read);
                if (n == -1) {
                    throw fev.truncatedMessage();
                }
                read += n;
            }
            return parseFrom(defaultInstance, bytes);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public static ProtoBase parseDelimitedFrom(ProtoBase defaultInstance, InputStream input, fdr registry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(defaultInstance, input);
    }
}
