/*
 * Writers open a field with a placeholder length, write the value, then go back and fill in the
 * byte count. Readers take the object's end from its header and read or skip each field by its
 * header. Each length-prefixed read seeks to start plus length afterwards, so no read depends on
 * how much the value itself consumed. Calls must pair: beginHeader with finishHeader on the same
 * start, and beginObjectHeader with finishObjectHeader on the returned end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The safe-parcel format the parcelables use: an object is a header (id 20293, then its length)
 * followed by fields, each with a header int holding its id (low 16 bits) and its length (high
 * 16 bits, or 0xFFFF and an int holding the length). Readers skip ids they don't know. Callers
 * name the read side beginObjectHeader/readHeaderEnd, finishObjectHeader/validateHeaderEnd,
 * readX/readXField, and the write side beginHeader/beginWriteHeader, finishHeader/finishWriteHeader;
 * an instance is also the key an Api is registered under.
 */
public class ParcelHelper {
    /**
     * Marks an object header; beginObjectHeader refuses any other id.
     */
    private static final int OBJECT_HEADER = 20293;

    public ParcelHelper() {
    }

    // ---- writing ----

    private static int beginField(Parcel parcel, int id) {
        // The all-ones high half selects the long form, so the real length goes in the next int,
        // left 0 here until finishField knows it; the returned position is where the value starts.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int beginField wrote; for example, a value from position
        // 100 to 124 stores 24 at 96, and the position then returns to 124 for the next field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeSizedHeader(Parcel parcel, int id, int size) {
        // Sizes below 0xFFFF fit in the high half, so writeInt with id 3 gives the single int
        // 0x00040003; 0xFFFF itself would read as the long-form marker, so it takes the two-int
        // form.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static int beginHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /**
     * Same as beginHeader; the returned start must go to finishHeader or finishWriteHeader.
     */
    public static int beginWriteHeader(Parcel parcel) {
        return beginHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void finishWriteHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeSizedHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeSizedHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // A boolean takes a full 4-byte int, 1 or 0, and readBoolean treats any nonzero value as
        // true.
        writeSizedHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** A null value writes nothing, so the reader keeps its default. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            finishField(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeByteArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStringArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = beginField(parcel, id);
            parcel.writeStringList(value);
            finishField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            finishField(parcel, start);
        }
    }

    /** Each element is written with its own length, or 0 for a null element. */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            // The count comes first so readParcelableArray can size the array before it reads the
            // elements.
            parcel.writeInt(value.length);
            for (Parcelable item : value) {
                writeElement(parcel, item, flags);
            }
            finishField(parcel, start);
        }
    }

    public static void writeTypedList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = beginField(parcel, id);
            // Elements are cast to Parcelable and written with flags 0.
            parcel.writeInt(value.size());
            for (Object item : value) {
                writeElement(parcel, (Parcelable) item, 0);
            }
            finishField(parcel, start);
        }
    }

    public static void writeList(Parcel parcel, int id, List value) {
        writeTypedList(parcel, id, value);
    }

    /**
     * Writes one value under its id by its runtime type, for classes that keep their fields by
     * id; null writes nothing.
     */
    public static void writeValue(Parcel parcel, int id, Object value, int flags) {
        if (value instanceof Integer) {
            writeInt(parcel, id, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            writeLong(parcel, id, ((Long) value).longValue());
        } else if (value instanceof Boolean) {
            writeBoolean(parcel, id, ((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            writeString(parcel, id, (String) value);
        } else if (value instanceof Bundle) {
            writeBundle(parcel, id, (Bundle) value);
        } else if (value instanceof byte[]) {
            writeByteArray(parcel, id, (byte[]) value);
        } else if (value instanceof String[]) {
            writeStringArray(parcel, id, (String[]) value);
        } else if (value instanceof Parcelable[]) {
            writeParcelableArray(parcel, id, (Parcelable[]) value, flags);
        } else if (value instanceof Parcelable) {
            writeParcelable(parcel, id, (Parcelable) value, flags);
        } else if (value instanceof List) {
            // An empty list, or one whose first element is not a String, goes through
            // writeTypedList; an empty list therefore writes a count of 0.
            List list = (List) value;
            if (!list.isEmpty() && list.get(0) instanceof String) {
                writeStringList(parcel, id, list);
            } else {
                writeTypedList(parcel, id, list);
            }
        } else if (value != null) {
            // Any other non-null type is refused rather than dropped; null falls through and
            // writes nothing.
            throw new IllegalArgumentException("Can't write " + value.getClass() + " under id " + id);
        }
    }

    private static void writeElement(Parcel parcel, Parcelable item, int flags) {
        if (item == null) {
            parcel.writeInt(0);
        } else {
            // An element has no field header: the int at lengthPosition holds its byte length,
            // written first as a nonzero placeholder and overwritten once the element is written;
            // readElement reads 0 there as null.
            int lengthPosition = parcel.dataPosition();
            parcel.writeInt(1);
            int start = parcel.dataPosition();
            item.writeToParcel(parcel, flags);
            int end = parcel.dataPosition();
            parcel.setDataPosition(lengthPosition);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
    }

    // ---- reading ----

    public static int readHeader(Parcel parcel) {
        // Reads one field header; pass it to getFieldId and then to exactly one read or skip call,
        // which consumes any size int that follows.
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // The low 16 bits are the id in both header forms.
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        // When the high half is not all ones, it is the size, so 0x00080005 means id 5 with 8
        // bytes; otherwise the size is the next int, which this call consumes.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        // Fixed-width readers check the recorded size, so a field written as another type fails
        // here instead of misaligning later reads.
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")");
        }
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int beginObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        // The size is read before the position is taken because the long form moves past the extra
        // int, so start is where the fields begin.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new IllegalStateException(
                    "Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // For example, fields starting at 8 with size 40 end at 48; a negative or overflowing size
        // makes end smaller than start, an end past dataSize means truncated data, and both throw.
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readHeaderEnd(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int end) {
        // Throws whenever the position differs from end in either direction, so a creator must
        // read or skip every field up to the end.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void validateHeaderEnd(Parcel parcel, int end) {
        finishObjectHeader(parcel, end);
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Works for any field type because it uses only the recorded size, which lets readers pass
        // over ids they don't handle.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero size returns null without reading; otherwise the position is set to start plus
        // size after reading, so the next header is read exactly where the writer's length says.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readStringField(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Uses this class's loader for any parcelables inside the bundle.
        Bundle value = parcel.readBundle(ParcelHelper.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundleField(Parcel parcel, int header) {
        return readBundle(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArrayField(Parcel parcel, int header) {
        return readByteArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readStringListField(Parcel parcel, int header) {
        return readStringList(parcel, header);
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads the value's own layout; the seek afterwards keeps the outer stream
        // aligned even if the creator reads fewer bytes than size.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable readParcelableField(Parcel parcel, int header, Parcelable.Creator creator) {
        return readParcelable(parcel, header, creator);
    }

    /** The array comes from the creator's newArray, so it has the element type the caller casts to. */
    public static Object[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The element count comes before the elements, as writeParcelableArray writes it.
        int count = parcel.readInt();
        Object[] value = creator.newArray(count);
        for (int i = 0; i < count; i++) {
            value[i] = readElement(parcel, creator);
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readParcelableList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        // Same layout as readParcelableArray, but collected into an ArrayList.
        ArrayList value = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            value.add(readElement(parcel, creator));
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readParcelableListField(Parcel parcel, int header, Parcelable.Creator creator) {
        return readParcelableList(parcel, header, creator);
    }

    private static Object readElement(Parcel parcel, Parcelable.Creator creator) {
        int length = parcel.readInt();
        // A zero length is a null element, as writeElement writes it; otherwise the seek to start
        // plus length skips any bytes the creator left unread.
        if (length == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Object item = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + length);
        return item;
    }
}
