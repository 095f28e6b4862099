/*
 * Wraps a byte array so it can be passed through a Parcel. Equality and hashing use the array's
 * contents, so two instances holding equal bytes compare equal. Subclasses can override
 * hasSizePrefix, and readFromParcel and writeToParcel both consult it so that the written and read
 * layouts match. They can also override nullAsEmpty, which changes only how null is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ParcelableProto implements Parcelable {
    public byte[] data;

    public ParcelableProto() {
        super();
        this.data = null;
    }

    protected ParcelableProto(Parcel in) {
        super();
        this.data = null;
        this.readFromParcel(in);
    }

    public ParcelableProto(byte[] data) {
        super();
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(other != this) {
            if(!(other instanceof ParcelableProto)) {
                return false;
            }

            if(!Arrays.equals(((ParcelableProto)other).data, this.data)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    /**
     * When true, an int holding the array length, with 0 for null, is written before the array and
     * skipped when reading.
     */
    protected boolean hasSizePrefix() {
        return false;
    }

    /**
     * When true, null data is written as a zero-length array, so the reading side gets an empty
     * array instead of null.
     */
    protected boolean nullAsEmpty() {
        return false;
    }

    public final void readFromParcel(Parcel parcel) {
        if(this.hasSizePrefix()) {
            parcel.readInt();
        }

        this.data = parcel.createByteArray();
    }

    public final void setFromProto(ffr proto) {
        // A null proto, or one with a serialized size of 0, is stored as null rather than as an
        // empty array.
        byte[] bytes = proto != null && proto.getSerializedSize() != 0 ? proto.toByteArray() : ((byte[])null);
        this.data = bytes;
    }

    @Override
    public String toString() {
        // getSize reports 0 for null data, so toString never fails.
        int size = this.getSize();
        return new StringBuilder(38).append("ParcelableProtoLite[").append(size).append(" bytes]").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if(this.hasSizePrefix()) {
            byte[] bytes = this.data;
            int length = bytes != null ? bytes.length : 0;
            parcel.writeInt(length);
        }

        if(this.data == null && this.nullAsEmpty()) {
            parcel.writeByteArray(new byte[0]);
            return;
        }

        parcel.writeByteArray(this.data);
    }

    public final int getSize() {
        byte[] bytes = this.data;
        return bytes != null ? bytes.length : 0;
    }

}
