// Stand-in for protobuf-lite's message schema (the callers never name it): reads a message class's
// message-info string and objects (old proto2 form: every singular field outside a oneof of a proto2
// message has a presence bit) and with them reads, writes, merges and compares messages of that
// class in the proto2 wire format, reaching the Java fields by name.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class MessageSchema {
    /** Field-type numbers as message-info strings write them. */
    static final int DOUBLE = 0, FLOAT = 1, INT64 = 2, UINT64 = 3, INT32 = 4, FIXED64 = 5, FIXED32 = 6,
            BOOL = 7, STRING = 8, MESSAGE = 9, BYTES = 10, UINT32 = 11, ENUM = 12, SFIXED32 = 13,
            SFIXED64 = 14, SINT32 = 15, SINT64 = 16, GROUP = 17, LIST = 18, PACKED_LIST = 35,
            GROUP_LIST = 49, MAP = 50, ONEOF = 51;
    /** The scalar types of the packed list types 35..48. */
    private static final int[] PACKED_SCALARS = {DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32,
            BOOL, UINT32, ENUM, SFIXED32, SFIXED64, SINT32, SINT64};

    private static final Map<Class<?>, MessageSchema> SCHEMAS = new ConcurrentHashMap<>();

    /** The arguments of newMessageInfo. */
    static final class RawInfo {
        final ProtoBase defaultInstance;
        final String info;
        final Object[] objects;

        RawInfo(ProtoBase defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    static final class FieldInfo {
        int number;
        int type;
        int kind; // 0 singular, 1 repeated, 2 packed, 3 map, 4 oneof
        int scalar;
        Field field;
        Field presenceField;
        int presenceMask;
        Field oneofCase;
        fem verifier;
        Class<?> messageClass;
        ffl mapEntry;

        boolean isEnum() {
            return scalar == ENUM;
        }
    }

    final ProtoBase defaultInstance;
    final boolean proto2;
    final FieldInfo[] fields;

    static MessageSchema of(ProtoBase message) {
        Class<?> cls = message.getClass();
        MessageSchema schema = SCHEMAS.get(cls);
        if (schema == null) {
            RawInfo raw = (RawInfo) message.dynamicMethod(fef.BUILD_MESSAGE_INFO, null, null);
            schema = new MessageSchema(cls, raw);
            SCHEMAS.put(cls, schema);
        }
        return schema;
    }

    private static Field field(Class<?> cls, Object name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField((String) name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // Looks in the superclass.
            }
        }
        throw new IllegalStateException("No field " + name + " in " + cls.getName());
    }

    private MessageSchema(Class<?> cls, RawInfo raw) {
        this.defaultInstance = raw.defaultInstance;
        String s = raw.info;
        Object[] objects = raw.objects;
        int pos = 0;
        // Each header value and field entry is read here as exactly one char. Protobuf-lite's
        // schema instead decodes a char at or above 0xD800 as the start of a value spread over
        // several chars, so large field numbers or counts are not decoded here as they are there.
        int flags = s.charAt(pos++);
        this.proto2 = (flags & 1) != 0;
        int fieldCount = s.charAt(pos++);
        int oneofCount = 0;
        int hasBitsCount = 0;
        if (fieldCount != 0) {
            oneofCount = s.charAt(pos++);
            hasBitsCount = s.charAt(pos++);
            pos += 6; // min and max field number, entry count, map, repeated and required counts
        }
        int obj = 0;
        Field[] oneofValues = new Field[oneofCount];
        Field[] oneofCases = new Field[oneofCount];
        for (int i = 0; i < oneofCount; i++) {
            oneofValues[i] = field(cls, objects[obj++]);
            oneofCases[i] = field(cls, objects[obj++]);
        }
        Field[] hasBits = new Field[hasBitsCount];
        for (int i = 0; i < hasBitsCount; i++) {
            hasBits[i] = field(cls, objects[obj++]);
        }
        FieldInfo[] infos = new FieldInfo[fieldCount];
        for (int i = 0; i < fieldCount; i++) {
            FieldInfo fi = new FieldInfo();
            fi.number = s.charAt(pos++);
            int typeAndFlags = s.charAt(pos++);
            // Only the low byte (the type) and, below, bit 0x1000 of this value are used. The
            // other flag bits, which protobuf-lite's schema reads to mark required fields and
            // strings that need UTF-8 checks, are ignored in this stub.
            fi.type = typeAndFlags & 0xFF;
            int t = fi.type;
            if (t >= ONEOF) {
                fi.kind = 4;
                fi.scalar = t - ONEOF;
                int oneof = s.charAt(pos++);
                fi.field = oneofValues[oneof];
                fi.oneofCase = oneofCases[oneof];
                if (fi.scalar == MESSAGE || fi.scalar == GROUP) {
                    fi.messageClass = (Class<?>) objects[obj++];
                } else if (fi.scalar == ENUM && obj < objects.length && objects[obj] instanceof fem) {
                    fi.verifier = (fem) objects[obj++];
                }
            } else {
                fi.field = field(cls, objects[obj++]);
                if (t == MAP) {
                    fi.kind = 3;
                    fi.mapEntry = (ffl) objects[obj++];
                    if (obj < objects.length && objects[obj] instanceof fem) {
                        fi.verifier = (fem) objects[obj++];
                    }
                } else if (t == GROUP_LIST) {
                    fi.kind = 1;
                    fi.scalar = GROUP;
                } else if (t >= PACKED_LIST) {
                    fi.kind = 2;
                    fi.scalar = PACKED_SCALARS[t - PACKED_LIST];
                } else if (t >= LIST) {
                    fi.kind = 1;
                    fi.scalar = t - LIST;
                } else {
                    fi.kind = 0;
                    fi.scalar = t;
                    if (t == MESSAGE || t == GROUP) {
                        fi.messageClass = fi.field.getType();
                    }
                }
                if (fi.kind == 1 && (fi.scalar == MESSAGE || fi.scalar == GROUP)) {
                    fi.messageClass = (Class<?>) objects[obj++];
                }
                if (fi.kind != 3 && fi.isEnum() && obj < objects.length && objects[obj] instanceof fem) {
                    fi.verifier = (fem) objects[obj++];
                }
                if (fi.kind == 0 && (t == MESSAGE || t == GROUP) && obj < objects.length && objects[obj] instanceof Class) {
                    fi.messageClass = (Class<?>) objects[obj++];
                }
                if (fi.kind == 0 && (proto2 || (typeAndFlags & 0x1000) != 0)) {
                    int bit = s.charAt(pos++);
                    fi.presenceField = hasBits[bit / 32];
                    fi.presenceMask = 1 << (bit % 32);
                }
            }
            infos[i] = fi;
        }
        Arrays.sort(infos, Comparator.comparingInt(f -> f.number));
        this.fields = infos;
    }

    FieldInfo find(int number) {
        int lo = 0;
        int hi = fields.length - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (fields[mid].number < number) {
                lo = mid + 1;
            } else if (fields[mid].number > number) {
                hi = mid - 1;
            } else {
                return fields[mid];
            }
        }
        return null;
    }

    // ---- field access ----

    private static Object get(Field f, Object message) {
        try {
            return f.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object message, Object value) {
        try {
            f.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isPresent(FieldInfo fi, Object message) {
        switch (fi.kind) {
            case 0:
                if (fi.presenceField != null) {
                    return ((Integer) get(fi.presenceField, message) & fi.presenceMask) != 0;
                }
                return !isDefaultScalar(fi.scalar, get(fi.field, message));
            case 4:
                return (Integer) get(fi.oneofCase, message) == fi.number;
            case 3:
                return !((Map<?, ?>) get(fi.field, message)).isEmpty();
            default:
                return !((List<?>) get(fi.field, message)).isEmpty();
        }
    }

    private static boolean isDefaultScalar(int scalar, Object value) {
        if (value == null) {
            return true;
        }
        switch (scalar) {
            case DOUBLE:
                return Double.doubleToRawLongBits((Double) value) == 0;
            case FLOAT:
                return Float.floatToRawIntBits((Float) value) == 0;
            case BOOL:
                return !(Boolean) value;
            case STRING:
                return ((String) value).isEmpty();
            case BYTES:
                return ((fdd) value).size() == 0;
            case MESSAGE:
            case GROUP:
                return false;
            default:
                return ((Number) value).longValue() == 0;
        }
    }

    private static void setPresent(FieldInfo fi, Object message) {
        if (fi.presenceField != null) {
            set(fi.presenceField, message, (Integer) get(fi.presenceField, message) | fi.presenceMask);
        }
    }

    private static fes mutableList(FieldInfo fi, Object message) {
        fes list = (fes) get(fi.field, message);
        if (!list.a()) {
            list = list.e(list.size() + 1);
            set(fi.field, message, list);
        }
        return list;
    }

    private static ffm mutableMap(FieldInfo fi, Object message) {
        ffm map = (ffm) get(fi.field, message);
        if (!map.a) {
            map = map.a();
            set(fi.field, message, map);
        }
        return map;
    }

    private static ProtoBase mergedMessage(ProtoBase into, ProtoBase from) {
        ProtoBase result = ProtoBase.newMutableInstance(into);
        of(into).mergeFrom(result, into);
        of(from).mergeFrom(result, from);
        result.makeImmutable();
        return result;
    }

    // ---- merging ----

    /** Merges the set fields of from into to (both of this schema's class), as protobuf merges. */
    void mergeFrom(ProtoBase to, ProtoBase from) {
        for (FieldInfo fi : fields) {
            if (!isPresent(fi, from)) {
                continue;
            }
            Object value = get(fi.field, from);
            switch (fi.kind) {
                case 0:
                    if ((fi.scalar == MESSAGE || fi.scalar == GROUP) && isPresent(fi, to) && get(fi.field, to) != null) {
                        value = mergedMessage((ProtoBase) get(fi.field, to), (ProtoBase) value);
                    }
                    set(fi.field, to, value);
                    setPresent(fi, to);
                    break;
                case 4:
                    if ((fi.scalar == MESSAGE || fi.scalar == GROUP) && isPresent(fi, to)) {
                        value = mergedMessage((ProtoBase) get(fi.field, to), (ProtoBase) value);
                    }
                    set(fi.field, to, value);
                    set(fi.oneofCase, to, fi.number);
                    break;
                case 3:
                    mutableMap(fi, to).putAll((Map<?, ?>) value);
                    break;
                default:
                    mutableList(fi, to).addAll((List<?>) value);
                    break;
            }
        }
        if (!from.unknownFields.isEmpty()) {
            to.unknownFields = fgs.concat(to.unknownFields, from.unknownFields);
        }
    }

    void makeImmutable(ProtoBase message) {
        for (FieldInfo fi : fields) {
            if (fi.kind == 1 || fi.kind == 2) {
                ((fes) get(fi.field, message)).b();
            } else if (fi.kind == 3) {
                ((ffm) get(fi.field, message)).makeImmutable();
            }
        }
        message.unknownFields.b();
    }

    // ---- writing ----

    private static int wireType(int scalar) {
        switch (scalar) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 1;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 5;
            case STRING:
            case MESSAGE:
            case BYTES:
                return 2;
            case GROUP:
                return 3;
            default:
                return 0;
        }
    }

    /** Writes a value without its tag (a group is written with its end tag). */
    private static void writeValue(ProtoWriter out, int scalar, int number, Object value) {
        switch (scalar) {
            case DOUBLE:
                out.writeFixed64(Double.doubleToRawLongBits((Double) value));
                break;
            case FLOAT:
                out.writeFixed32(Float.floatToRawIntBits((Float) value));
                break;
            case INT64:
            case UINT64:
                out.writeVarint((Long) value);
                break;
            case INT32:
            case ENUM:
                out.writeVarint((long) (Integer) value);
                break;
            case UINT32:
                out.writeVarint((Integer) value & 0xFFFFFFFFL);
                break;
            case FIXED64:
            case SFIXED64:
                out.writeFixed64((Long) value);
                break;
            case FIXED32:
            case SFIXED32:
                out.writeFixed32((Integer) value);
                break;
            case BOOL:
                out.writeVarint((Boolean) value ? 1 : 0);
                break;
            case STRING:
                out.writeString((String) value);
                break;
            case BYTES:
                out.writeLengthDelimited(((fdd) value).raw());
                break;
            case MESSAGE:
                out.writeLengthDelimited(((ProtoBase) value).toByteArray());
                break;
            case GROUP:
                of((ProtoBase) value).writeTo((ProtoBase) value, out);
                out.writeTag(number, 4);
                break;
            case SINT32: {
                int v = (Integer) value;
                out.writeVarint(((v << 1) ^ (v >> 31)) & 0xFFFFFFFFL);
                break;
            }
            case SINT64: {
                long v = (Long) value;
                out.writeVarint((v << 1) ^ (v >> 63));
                break;
            }
            default:
                throw new IllegalStateException("type " + scalar);
        }
    }

    private static void writeField(ProtoWriter out, int scalar, int number, Object value) {
        out.writeTag(number, wireType(scalar));
        writeValue(out, scalar, number, value);
    }

    private static int typeId(fhh type) {
        return type.typeId;
    }

    void writeTo(ProtoBase message, ProtoWriter out) {
        for (FieldInfo fi : fields) {
            if (!isPresent(fi, message)) {
                continue;
            }
            Object value = get(fi.field, message);
            switch (fi.kind) {
                case 0:
                case 4:
                    if (value == null) {
                        value = ProtoBase.defaultInstanceOf(fi.messageClass);
                    }
                    writeField(out, fi.scalar, fi.number, value);
                    break;
                case 1:
                    for (Object element : (List<?>) value) {
                        writeField(out, fi.scalar, fi.number, element);
                    }
                    break;
                case 2: {
                    ProtoWriter packed = new ProtoWriter();
                    for (Object element : (List<?>) value) {
                        writeValue(packed, fi.scalar, fi.number, element);
                    }
                    out.writeTag(fi.number, 2);
                    out.writeLengthDelimited(packed.toByteArray());
                    break;
                }
                case 3:
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                        ProtoWriter entry = new ProtoWriter();
                        writeField(entry, typeId(fi.mapEntry.keyType), 1, e.getKey());
                        writeField(entry, typeId(fi.mapEntry.valueType), 2, e.getValue());
                        out.writeTag(fi.number, 2);
                        out.writeLengthDelimited(entry.toByteArray());
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
        message.unknownFields.writeTo(out);
    }

    // ---- reading ----

    private static Object readValue(fdh in, int scalar, int number, Class<?> messageClass, ProtoBase existing)
            throws InvalidProtocolBufferException {
        switch (scalar) {
            case DOUBLE:
                return Double.longBitsToDouble(in.readRawLittleEndian64());
            case FLOAT:
                return Float.intBitsToFloat(in.readRawLittleEndian32());
            case INT64:
            case UINT64:
                return in.readRawVarint64();
            case INT32:
            case UINT32:
            case ENUM:
                return (int) in.readRawVarint64();
            case FIXED64:
            case SFIXED64:
                return in.readRawLittleEndian64();
            case FIXED32:
            case SFIXED32:
                return in.readRawLittleEndian32();
            case BOOL:
                return in.readRawVarint64() != 0;
            case STRING:
                return in.readString();
            case BYTES:
                return fdd.wrap(in.readByteArray());
            case SINT32: {
                int v = (int) in.readRawVarint64();
                return (v >>> 1) ^ -(v & 1);
            }
            case SINT64: {
                long v = in.readRawVarint64();
                return (v >>> 1) ^ -(v & 1);
            }
            case MESSAGE:
            case GROUP: {
                ProtoBase prototype = existing != null ? existing : ProtoBase.defaultInstanceOf(messageClass);
                ProtoBase message = ProtoBase.newMutableInstance(prototype);
                MessageSchema schema = of(message);
                if (existing != null) {
                    schema.mergeFrom(message, existing);
                }
                if (++in.depth > fdh.RECURSION_LIMIT) {
                    throw fev.recursionLimitExceeded();
                }
                if (scalar == MESSAGE) {
                    int oldLimit = in.pushLimit(in.readRawVarint32());
                    schema.mergeFrom(message, in);
                    in.checkLastTagWas(0);
                    in.popLimit(oldLimit);
                } else {
                    schema.mergeFrom(message, in);
                    in.checkLastTagWas((number << 3) | 4);
                }
                in.depth--;
                message.makeImmutable();
                return message;
            }
            default:
                throw new IllegalStateException("type " + scalar);
        }
    }

    private static boolean packable(int scalar) {
        return scalar != STRING && scalar != MESSAGE && scalar != BYTES && scalar != GROUP;
    }

    private static void storeUnknownEnum(ProtoBase message, int number, int value) {
        if (message.unknownFields == fgs.a) {
            message.unknownFields = fgs.a();
        }
        message.unknownFields.a(number << 3, (long) value);
    }

    /** Reads fields into message until the input ends or an end-group tag is read. */
    void mergeFrom(ProtoBase message, fdh in) throws InvalidProtocolBufferException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                return;
            }
            int wire = tag & 7;
            FieldInfo fi = find(tag >>> 3);
            if (fi != null && readKnown(fi, message, in, wire)) {
                continue;
            }
            if (wire == 4) {
                return;
            }
            if (message.unknownFields == fgs.a) {
                message.unknownFields = fgs.a();
            }
            message.unknownFields.mergeFieldFrom(tag, in);
        }
    }

    private boolean readKnown(FieldInfo fi, ProtoBase message, fdh in, int wire) throws InvalidProtocolBufferException {
        int expected = fi.kind == 3 ? 2 : wireType(fi.scalar);
        boolean packedInput = (fi.kind == 1 || fi.kind == 2) && wire == 2 && packable(fi.scalar);
        if (wire != expected && !packedInput) {
            return false;
        }
        switch (fi.kind) {
            case 0: {
                ProtoBase existing = null;
                if ((fi.scalar == MESSAGE || fi.scalar == GROUP) && isPresent(fi, message)) {
                    existing = (ProtoBase) get(fi.field, message);
                }
                Object value = readValue(in, fi.scalar, fi.number, fi.messageClass, existing);
                if (fi.verifier != null && !fi.verifier.isInRange((Integer) value)) {
                    storeUnknownEnum(message, fi.number, (Integer) value);
                    return true;
                }
                set(fi.field, message, value);
                setPresent(fi, message);
                return true;
            }
            case 4: {
                ProtoBase existing = null;
                if ((fi.scalar == MESSAGE || fi.scalar == GROUP) && isPresent(fi, message)) {
                    existing = (ProtoBase) get(fi.field, message);
                }
                Object value = readValue(in, fi.scalar, fi.number, fi.messageClass, existing);
                if (fi.verifier != null && !fi.verifier.isInRange((Integer) value)) {
                    storeUnknownEnum(message, fi.number, (Integer) value);
                    return true;
                }
                set(fi.field, message, value);
                set(fi.oneofCase, message, fi.number);
                return true;
            }
            case 3: {
                int oldLimit = in.pushLimit(in.readRawVarint32());
                int keyType = typeId(fi.mapEntry.keyType);
                int valueType = typeId(fi.mapEntry.valueType);
                Object key = fi.mapEntry.defaultKey;
                Object value = fi.mapEntry.defaultValue;
                while (true) {
                    int tag = in.readTag();
                    if (tag == 0) {
                        break;
                    }
                    if (tag == ((1 << 3) | wireType(keyType))) {
                        key = readValue(in, keyType, 1, null, null);
                    } else if (tag == ((2 << 3) | wireType(valueType))) {
                        Class<?> valueClass = valueType == MESSAGE ? fi.mapEntry.defaultValue.getClass() : null;
                        value = readValue(in, valueType, 2, valueClass, null);
                    } else if (!in.skipField(tag)) {
                        throw fev.invalidEndTag();
                    }
                }
                in.popLimit(oldLimit);
                if (fi.verifier != null && !fi.verifier.isInRange((Integer) value)) {
                    // This stub drops an entry whose enum value the verifier rejects.
                    // Protobuf-lite's schema instead keeps the bytes of such an entry in the
                    // message's unknown fields.
                    return true;
                }
                mutableMap(fi, message).put(key, value);
                return true;
            }
            default: {
                fes list = mutableList(fi, message);
                if (packedInput) {
                    int oldLimit = in.pushLimit(in.readRawVarint32());
                    while (!in.isAtEnd()) {
                        addElement(fi, message, list, readValue(in, fi.scalar, fi.number, null, null));
                    }
                    in.popLimit(oldLimit);
                } else {
                    addElement(fi, message, list, readValue(in, fi.scalar, fi.number, fi.messageClass, null));
                }
                return true;
            }
        }
    }

    private static void addElement(FieldInfo fi, ProtoBase message, fes list, Object value) {
        if (fi.verifier != null && !fi.verifier.isInRange((Integer) value)) {
            storeUnknownEnum(message, fi.number, (Integer) value);
        } else {
            list.add(value);
        }
    }

    // ---- comparing ----

    boolean equals(ProtoBase a, ProtoBase b) {
        for (FieldInfo fi : fields) {
            boolean present = isPresent(fi, a);
            if (present != isPresent(fi, b)) {
                return false;
            }
            if (present && !Objects.equals(get(fi.field, a), get(fi.field, b))) {
                return false;
            }
        }
        return a.unknownFields.equals(b.unknownFields);
    }

    int hashCode(ProtoBase message) {
        int hash = message.getClass().hashCode();
        for (FieldInfo fi : fields) {
            if (isPresent(fi, message)) {
                hash = 53 * (37 * hash + fi.number) + Objects.hashCode(get(fi.field, message));
            }
        }
        return 29 * hash + message.unknownFields.hashCode();
    }
}
