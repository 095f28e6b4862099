/*
 * Rebuilds an ErrorReport from a parcel of id-tagged fields. parseErrorReport keeps one local per
 * field id, reads the fields in whatever order they arrive, and passes every local to the
 * ErrorReport constructor. createFromParcel delegates to it, so the platform creator and direct
 * callers share one reading path. beginObjectHeader must run before the field loop and
 * finishObjectHeader after it.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;

public final class ErrorReportCreator implements Parcelable.Creator {
    /**
     * Reads one ErrorReport whose fields carry ids 2 to 62. Each local below starts at null, 0 or
     * false and keeps that value when its id is absent, so a parcel holding only ids 3 and 4 gives
     * a report with those two values set and every other argument at its default.
     */
    public static final ErrorReport parseErrorReport(Parcel parcel) {
        // The returned value acts as the end offset of this object: the loop below reads headers
        // only while dataPosition is below it.
        int objectHeader = ParcelHelper.beginObjectHeader(parcel);
        // A reference field still null here reaches the constructor as null, so a field missing
        // from the parcel is passed on as null rather than as an empty value.
        ApplicationErrorReport applicationErrorReport = null;
        String stringField3 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField11 = null;
        String stringField13 = null;
        String stringField14 = null;
        String stringField15 = null;
        String stringField16 = null;
        String stringField17 = null;
        String[] stringArrayField18 = null;
        String[] stringArrayField19 = null;
        String[] stringArrayField20 = null;
        String stringField21 = null;
        String stringField22 = null;
        byte[] bytesField23 = null;
        String stringField28 = null;
        String stringField29 = null;
        String stringField30 = null;
        Bundle bundleField31 = null;
        String stringField36 = null;
        String stringField37 = null;
        String stringField39 = null;
        String stringField40 = null;
        String stringField41 = null;
        String stringField42 = null;
        String stringField43 = null;
        String stringField44 = null;
        String stringField45 = null;
        BitmapTeleporter bitmapTeleporter = null;
        String stringField47 = null;
        FileTeleporter[] fileTeleporters = null;
        String[] stringArrayField49 = null;
        String stringField51 = null;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        String stringField54 = null;
        Bundle bundleField56 = null;
        ArrayList rects = null;
        Bitmap bitmap = null;
        String stringField60 = null;
        ArrayList stringListField61 = null;
        // Numeric fields default to 0, so after parsing a missing int cannot be told apart from
        // one written as 0.
        int intField4 = 0;
        int intField12 = 0;
        int intField24 = 0;
        int intField25 = 0;
        int intField26 = 0;
        int intField27 = 0;
        boolean flagField32 = false;
        int intField33 = 0;
        int intField34 = 0;
        boolean flagField35 = false;
        int intField38 = 0;
        boolean flagField50 = false;
        boolean flagField55 = false;
        boolean flagField58 = false;
        int intField62 = 0;
        // Fields may arrive in any order because each header is dispatched by its id; if an id
        // appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < objectHeader) {
            // Every typed read below receives this header along with the parcel, so the header has
            // to be read before the value it describes.
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                // Nested objects such as this ApplicationErrorReport are read with the type's own
                // CREATOR, so their inner layout belongs to that class rather than to this method.
                case 2:
                    applicationErrorReport = (ApplicationErrorReport) ParcelHelper.readParcelable(parcel, header, ApplicationErrorReport.CREATOR);
                    break;
                // Most ids carry strings, and each string id has its own local, which keeps the
                // mapping from id to constructor argument one to one.
                case 3:
                    stringField3 = ParcelHelper.readString(parcel, header);
                    break;
                // Ints sit at ids 4, 12, 24 to 27, 33, 34, 38 and 62, each read into its own
                // local.
                case 4:
                    intField4 = ParcelHelper.readInt(parcel, header);
                    break;
                case 5:
                    stringField5 = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    stringField6 = ParcelHelper.readString(parcel, header);
                    break;
                case 7:
                    stringField7 = ParcelHelper.readString(parcel, header);
                    break;
                case 8:
                    stringField8 = ParcelHelper.readString(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelHelper.readString(parcel, header);
                    break;
                case 10:
                    stringField10 = ParcelHelper.readString(parcel, header);
                    break;
                case 11:
                    stringField11 = ParcelHelper.readString(parcel, header);
                    break;
                case 12:
                    intField12 = ParcelHelper.readInt(parcel, header);
                    break;
                case 13:
                    stringField13 = ParcelHelper.readString(parcel, header);
                    break;
                case 14:
                    stringField14 = ParcelHelper.readString(parcel, header);
                    break;
                case 15:
                    stringField15 = ParcelHelper.readString(parcel, header);
                    break;
                case 16:
                    stringField16 = ParcelHelper.readString(parcel, header);
                    break;
                case 17:
                    stringField17 = ParcelHelper.readString(parcel, header);
                    break;
                // Ids 18, 19, 20 and 49 hold string arrays and are read with readStringArray
                // rather than readString, so the writer has to use the array form for these ids.
                case 18:
                    stringArrayField18 = ParcelHelper.readStringArray(parcel, header);
                    break;
                case 19:
                    stringArrayField19 = ParcelHelper.readStringArray(parcel, header);
                    break;
                case 20:
                    stringArrayField20 = ParcelHelper.readStringArray(parcel, header);
                    break;
                case 21:
                    stringField21 = ParcelHelper.readString(parcel, header);
                    break;
                case 22:
                    stringField22 = ParcelHelper.readString(parcel, header);
                    break;
                // Id 23 is the only raw byte array in the report.
                case 23:
                    bytesField23 = ParcelHelper.readByteArray(parcel, header);
                    break;
                case 24:
                    intField24 = ParcelHelper.readInt(parcel, header);
                    break;
                case 25:
                    intField25 = ParcelHelper.readInt(parcel, header);
                    break;
                case 26:
                    intField26 = ParcelHelper.readInt(parcel, header);
                    break;
                case 27:
                    intField27 = ParcelHelper.readInt(parcel, header);
                    break;
                case 28:
                    stringField28 = ParcelHelper.readString(parcel, header);
                    break;
                case 29:
                    stringField29 = ParcelHelper.readString(parcel, header);
                    break;
                case 30:
                    stringField30 = ParcelHelper.readString(parcel, header);
                    break;
                // Ids 31 and 56 are the two Bundle fields.
                case 31:
                    bundleField31 = ParcelHelper.readBundle(parcel, header);
                    break;
                // Booleans sit at ids 32, 35, 50, 55 and 58, each false when absent.
                case 32:
                    flagField32 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 33:
                    intField33 = ParcelHelper.readInt(parcel, header);
                    break;
                case 34:
                    intField34 = ParcelHelper.readInt(parcel, header);
                    break;
                case 35:
                    flagField35 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 36:
                    stringField36 = ParcelHelper.readString(parcel, header);
                    break;
                case 37:
                    stringField37 = ParcelHelper.readString(parcel, header);
                    break;
                case 38:
                    intField38 = ParcelHelper.readInt(parcel, header);
                    break;
                case 39:
                    stringField39 = ParcelHelper.readString(parcel, header);
                    break;
                case 40:
                    stringField40 = ParcelHelper.readString(parcel, header);
                    break;
                case 41:
                    stringField41 = ParcelHelper.readString(parcel, header);
                    break;
                case 42:
                    stringField42 = ParcelHelper.readString(parcel, header);
                    break;
                case 43:
                    stringField43 = ParcelHelper.readString(parcel, header);
                    break;
                case 44:
                    stringField44 = ParcelHelper.readString(parcel, header);
                    break;
                case 45:
                    stringField45 = ParcelHelper.readString(parcel, header);
                    break;
                // The BitmapTeleporter at id 46 and the plain Bitmap at id 59 are separate fields,
                // so a report can carry either, both or neither.
                case 46:
                    bitmapTeleporter = (BitmapTeleporter) ParcelHelper.readParcelable(parcel, header, BitmapTeleporter.CREATOR);
                    break;
                case 47:
                    stringField47 = ParcelHelper.readString(parcel, header);
                    break;
                // Id 48 is read as an array of FileTeleporter, while id 57 below is read as a
                // list, so the two ids expect different shapes.
                case 48:
                    fileTeleporters = (FileTeleporter[]) ParcelHelper.readParcelableArray(parcel, header, FileTeleporter.CREATOR);
                    break;
                case 49:
                    stringArrayField49 = ParcelHelper.readStringArray(parcel, header);
                    break;
                case 50:
                    flagField50 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 51:
                    stringField51 = ParcelHelper.readString(parcel, header);
                    break;
                case 52:
                    themeSettings = (ThemeSettings) ParcelHelper.readParcelable(parcel, header, ThemeSettings.CREATOR);
                    break;
                case 53:
                    logOptions = (LogOptions) ParcelHelper.readParcelable(parcel, header, LogOptions.CREATOR);
                    break;
                case 54:
                    stringField54 = ParcelHelper.readString(parcel, header);
                    break;
                case 55:
                    flagField55 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 56:
                    bundleField56 = ParcelHelper.readBundle(parcel, header);
                    break;
                // The RectF list is built with the platform RectF.CREATOR and stays null when id
                // 57 is absent.
                case 57:
                    rects = ParcelHelper.readParcelableList(parcel, header, RectF.CREATOR);
                    break;
                case 58:
                    flagField58 = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 59:
                    bitmap = (Bitmap) ParcelHelper.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 60:
                    stringField60 = ParcelHelper.readString(parcel, header);
                    break;
                // Id 61 is read as a string list, unlike the string arrays at ids 18 to 20 and 49.
                case 61:
                    stringListField61 = ParcelHelper.readStringList(parcel, header);
                    break;
                // Id 62 is the highest id handled; larger ids fall to the default branch.
                case 62:
                    intField62 = ParcelHelper.readInt(parcel, header);
                    break;
                // Ids with no case here, such as 1 or anything above 62, are passed to skipField
                // instead of stopping the read.
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        // Runs only once the loop has reached the end offset returned by beginObjectHeader.
        ParcelHelper.finishObjectHeader(parcel, objectHeader);
        // Arguments follow ascending field id from 2 to 62, matching the ErrorReport constructor,
        // so adding a field means adding a local, a case and an argument at the position of its
        // id.
        return new ErrorReport(applicationErrorReport, stringField3, intField4, stringField5, stringField6, stringField7,
                stringField8, stringField9, stringField10, stringField11, intField12, stringField13, stringField14,
                stringField15, stringField16, stringField17, stringArrayField18, stringArrayField19, stringArrayField20,
                stringField21, stringField22, bytesField23, intField24, intField25, intField26, intField27, stringField28,
                stringField29, stringField30, bundleField31, flagField32, intField33, intField34, flagField35,
                stringField36, stringField37, intField38, stringField39, stringField40, stringField41, stringField42,
                stringField43, stringField44, stringField45, bitmapTeleporter, stringField47, fileTeleporters,
                stringArrayField49, flagField50, stringField51, themeSettings, logOptions, stringField54, flagField55,
                bundleField56, rects, flagField58, bitmap, stringField60, stringListField61, intField62);
    }

    /**
     * Returns an ErrorReport array of the requested length with every slot null, as
     * Parcelable.Creator expects for reading arrays.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ErrorReport[size];
    }

    /**
     * Delegates to the static parser, so reading through the CREATOR and reading directly produce
     * the same object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseErrorReport(parcel);
    }
}
