/*
 * Writes and reads FeedbackOptions as id-tagged parcel fields. writeToParcel emits ids 2, 3 and 5
 * to 18 in ascending order between a begin and a finish header call, and createFromParcel maps the
 * same ids back into constructor arguments, so both methods must agree on the id and value type of
 * each field. Neither side uses id 4.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;

public final class FeedbackOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(FeedbackOptions feedbackOptions, Parcel parcel, int flags) {
        // The result of beginWriteHeader is kept for finishWriteHeader, and every field has to be
        // written between those two calls.
        int beginWriteHeader = ParcelHelper.beginWriteHeader(parcel);
        ParcelHelper.writeString(parcel, 2, feedbackOptions.a);
        ParcelHelper.writeBundle(parcel, 3, feedbackOptions.b);
        ParcelHelper.writeString(parcel, 5, feedbackOptions.c);
        // Nested Parcelables are written with the caller's flags passed through unchanged.
        ParcelHelper.writeParcelable(parcel, 6, feedbackOptions.d, flags);
        ParcelHelper.writeString(parcel, 7, feedbackOptions.e);
        ParcelHelper.writeParcelable(parcel, 8, feedbackOptions.f, flags);
        ParcelHelper.writeString(parcel, 9, feedbackOptions.g);
        // Id 10 is written with writeList, and the reader takes it back as a list of
        // FileTeleporter.
        ParcelHelper.writeList(parcel, 10, feedbackOptions.h);
        ParcelHelper.writeBoolean(parcel, 11, feedbackOptions.i);
        ParcelHelper.writeParcelable(parcel, 12, feedbackOptions.j, flags);
        ParcelHelper.writeParcelable(parcel, 13, feedbackOptions.k, flags);
        ParcelHelper.writeBoolean(parcel, 14, feedbackOptions.l);
        ParcelHelper.writeParcelable(parcel, 15, feedbackOptions.m, flags);
        ParcelHelper.writeString(parcel, 16, feedbackOptions.n);
        ParcelHelper.writeBoolean(parcel, 17, feedbackOptions.o);
        // The timestamp is the only long field, and readLong at id 18 reads it back.
        ParcelHelper.writeLong(parcel, 18, feedbackOptions.p);
        ParcelHelper.finishWriteHeader(parcel, beginWriteHeader);
    }

    /**
     * Returns a FeedbackOptions array of the given length with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new FeedbackOptions[size];
    }

    /**
     * Reads fields until the end offset returned by beginObjectHeader. Any id that is missing
     * keeps the null, false or 0 default declared below, and a repeated id keeps its last value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel);
        String packageName = null;
        Bundle extras = null;
        String userEmail = null;
        ApplicationErrorReport errorReport = null;
        String description = null;
        BitmapTeleporter screenshotTeleporter = null;
        String extraString = null;
        ArrayList attachments = null;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        Bitmap screenshotBitmap = null;
        String reportId = null;
        long timestamp = 0;
        boolean includeSystemLogs = false;
        boolean autoAddAttachments = false;
        boolean isAnonymous = false;
        while (parcel.dataPosition() < beginObjectHeader) {
            // Unlike ErrorReportCreator, this reads the header with a plain readInt before its id
            // is extracted.
            int readInt = parcel.readInt();
            switch (ParcelHelper.getFieldId(readInt)) {
                case 2:
                    packageName = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    extras = ParcelHelper.readBundle(parcel, readInt);
                    break;
                case 5:
                    userEmail = ParcelHelper.readString(parcel, readInt);
                    break;
                case 6:
                    errorReport = (ApplicationErrorReport) ParcelHelper.readParcelable(parcel, readInt, ApplicationErrorReport.CREATOR);
                    break;
                case 7:
                    description = ParcelHelper.readString(parcel, readInt);
                    break;
                case 8:
                    screenshotTeleporter = (BitmapTeleporter) ParcelHelper.readParcelable(parcel, readInt, BitmapTeleporter.CREATOR);
                    break;
                // Id 9 is stored in extraString and passed as the seventh constructor argument.
                case 9:
                    extraString = ParcelHelper.readString(parcel, readInt);
                    break;
                case 10:
                    attachments = ParcelHelper.readParcelableList(parcel, readInt, FileTeleporter.CREATOR);
                    break;
                case 11:
                    includeSystemLogs = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 12:
                    themeSettings = (ThemeSettings) ParcelHelper.readParcelable(parcel, readInt, ThemeSettings.CREATOR);
                    break;
                case 13:
                    logOptions = (LogOptions) ParcelHelper.readParcelable(parcel, readInt, LogOptions.CREATOR);
                    break;
                case 14:
                    autoAddAttachments = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 15:
                    screenshotBitmap = (Bitmap) ParcelHelper.readParcelable(parcel, readInt, Bitmap.CREATOR);
                    break;
                case 16:
                    reportId = ParcelHelper.readString(parcel, readInt);
                    break;
                case 17:
                    isAnonymous = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 18:
                    timestamp = ParcelHelper.readLong(parcel, readInt);
                    break;
                // Unknown ids, including 1 and 4, go to skipField rather than stopping the read.
                default:
                    ParcelHelper.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
        // Arguments follow ascending field id from 2 to 18, so a new field needs its case and its
        // argument placed by id.
        return new FeedbackOptions(packageName, extras, userEmail, errorReport, description, screenshotTeleporter, extraString, attachments, includeSystemLogs, themeSettings, logOptions, autoAddAttachments, screenshotBitmap, reportId, isAnonymous, timestamp);
    }
}
