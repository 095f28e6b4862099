/*
 * Carries one Drive item's transfer progress as a parcelable value: a state code, the DriveId, a
 * chunk count, and the bytes moved so far and in total. equals and hashCode both use all five
 * fields, so two instances built from the same arguments behave as one key in hash-based
 * collections. writeToParcel writes the same five fields, each under its own numeric id.
 */
package com.google.android.gms.drive.events.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.drive.DriveId;

import java.util.Arrays;

import unnamed.ObjectUtils;
import unnamed.ParcelHelper;
import unnamed.TransferProgressDataCreator;

public class TransferProgressData extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new TransferProgressDataCreator();
    final long bytesTransferred;
    final int chunkCount;
    final DriveId driveId;
    final long totalBytes;
    final int transferState;

    public TransferProgressData(int transferState, DriveId driveId, int chunkCount, long bytesTransferred, long totalBytes) {
        this.transferState = transferState;
        this.driveId = driveId;
        this.chunkCount = chunkCount;
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class test runs before the identity test and needs an exact class match, so an
        // instance of a subclass is never equal to this one.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (obj == this) {
            return true;
        } else {
            TransferProgressData other = (TransferProgressData) obj;
            return transferState == other.transferState && ObjectUtils.equal(driveId, other.driveId) && chunkCount == other.chunkCount && bytesTransferred == other.bytesTransferred && totalBytes == other.totalBytes;
        }
    }

    @Override
    public final int hashCode() {
        // Boxes the same five fields that equals compares; Arrays.hashCode counts a null driveId
        // as 0.
        return Arrays.hashCode(new Object[] {
                Integer.valueOf(transferState), driveId, Integer.valueOf(chunkCount), Long.valueOf(bytesTransferred), Long.valueOf(totalBytes)
        });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header goes in its own variable because i, the flags, is still needed for the nested
        // driveId write.
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, transferState);
        ParcelHelper.writeParcelable(parcel, 3, driveId, i);
        ParcelHelper.writeInt(parcel, 4, chunkCount);
        ParcelHelper.writeLong(parcel, 5, bytesTransferred);
        ParcelHelper.writeLong(parcel, 6, totalBytes);
        ParcelHelper.finishHeader(parcel, header);
    }
}
