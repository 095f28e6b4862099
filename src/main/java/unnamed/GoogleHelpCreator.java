/*
 * Rebuilds a GoogleHelp request from a Parcel laid out as a sequence of tagged fields.
 * createFromParcel finds where the object's payload ends, then reads one field header at a time
 * and uses the id in it to pick a typed reader, keeping each value in a local variable. When the
 * end offset is reached it validates the end and passes all locals to the GoogleHelp constructor
 * in one call. Ids it does not recognise are skipped, so extra fields in the parcel do not stop
 * decoding. newArray supplies the typed array that Parcelable.Creator requires.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.OfflineSuggestion;
import com.google.android.gms.googlehelp.internal.common.OverflowMenuItem;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

import java.util.ArrayList;

public final class GoogleHelpCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is an end offset in the parcel; the loop below runs until the data
        // position reaches it, so it bounds every field read.
        int validateObjectHeader = ParcelHelper.readHeaderEnd(parcel);
        // Every field starts as null, 0 or false, and any id missing from the parcel leaves that
        // default in the built GoogleHelp; a parcel carrying only ids 1 and 2 gives logOptions and
        // mainTopic, with everything else at its default.
        String mainTopic = null;
        Account account = null;
        Bundle extras = null;
        String supportAccount = null;
        String accountName = null;
        Bitmap profileIcon = null;
        ArrayList supportJids = null;
        Bundle enabledFeatures = null;
        Bitmap clientLogo = null;
        byte[] previousScreenshot = null;
        String fileLocation = null;
        Uri firebaseLogFileUri = null;
        ArrayList menuItems = null;
        ThemeSettings theme = null;
        ArrayList offlineSuggestions = null;
        ErrorReport errorReport = null;
        TogglingData togglingData = null;
        PendingIntent fallbackPendingIntent = null;
        String accountEmailAlias = null;
        String additionalHeaders = null;
        int logOptions = 0;
        boolean useIncognito = false;
        boolean useAutomatedInfo = false;
        int screenshotQuality = 0;
        int helpCenterTheme = 0;
        int apiVersion = 0;
        boolean allowIncognitoTheme = false;
        int requestedCategory = 0;
        int loadingScreenStyle = 0;
        boolean enabledRedaction = false;
        boolean useParallelRequests = false;
        int skipFlags = 0;
        boolean prefetchSuggestions = false;
        // Each pass reads one header int and switches on the id that getFieldId takes from it; the
        // same header is passed to the reader so it can consume that field's data.
        while (parcel.dataPosition() < validateObjectHeader) {
            int currentPosition = parcel.readInt();
            switch (ParcelHelper.getFieldId(currentPosition)) {
                // Ids are not contiguous: 8, 9, 12, 13, 24, 26, 27, 29 and 30 have no case and
                // fall to the default branch.
                case 1:
                    logOptions = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 2:
                    mainTopic = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 3:
                    // Single Parcelable fields are decoded through the CREATOR of their declared
                    // type and then cast to it.
                    account = (Account) ParcelHelper.readParcelableField(parcel, currentPosition, Account.CREATOR);
                    break;
                case 4:
                    extras = ParcelHelper.readBundleField(parcel, currentPosition);
                    break;
                case 5:
                    useIncognito = ParcelHelper.readBooleanField(parcel, currentPosition);
                    break;
                case 6:
                    useAutomatedInfo = ParcelHelper.readBooleanField(parcel, currentPosition);
                    break;
                case 7:
                    supportJids = ParcelHelper.readStringListField(parcel, currentPosition);
                    break;
                case 10:
                    enabledFeatures = ParcelHelper.readBundleField(parcel, currentPosition);
                    break;
                case 11:
                    // Two separate Bitmap fields exist: id 11 fills clientLogo and id 35 fills
                    // profileIcon.
                    clientLogo = (Bitmap) ParcelHelper.readParcelableField(parcel, currentPosition, Bitmap.CREATOR);
                    break;
                case 14:
                    fileLocation = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 15:
                    firebaseLogFileUri = (Uri) ParcelHelper.readParcelableField(parcel, currentPosition, Uri.CREATOR);
                    break;
                case 16:
                    // List fields are decoded element by element with the element type's CREATOR,
                    // OverflowMenuItem here and OfflineSuggestion for id 18.
                    menuItems = ParcelHelper.readParcelableListField(parcel, currentPosition, OverflowMenuItem.CREATOR);
                    break;
                case 17:
                    apiVersion = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 18:
                    offlineSuggestions = ParcelHelper.readParcelableListField(parcel, currentPosition, OfflineSuggestion.CREATOR);
                    break;
                case 19:
                    // Field 19 is read as a raw byte array, not as a Bitmap like the two image
                    // fields.
                    previousScreenshot = ParcelHelper.readByteArrayField(parcel, currentPosition);
                    break;
                case 20:
                    screenshotQuality = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 21:
                    helpCenterTheme = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 22:
                    allowIncognitoTheme = ParcelHelper.readBooleanField(parcel, currentPosition);
                    break;
                case 23:
                    errorReport = (ErrorReport) ParcelHelper.readParcelableField(parcel, currentPosition, ErrorReport.CREATOR);
                    break;
                case 25:
                    theme = (ThemeSettings) ParcelHelper.readParcelableField(parcel, currentPosition, ThemeSettings.CREATOR);
                    break;
                case 28:
                    supportAccount = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 31:
                    togglingData = (TogglingData) ParcelHelper.readParcelableField(parcel, currentPosition, TogglingData.CREATOR);
                    break;
                case 32:
                    requestedCategory = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 33:
                    fallbackPendingIntent = (PendingIntent) ParcelHelper.readParcelableField(parcel, currentPosition, PendingIntent.CREATOR);
                    break;
                case 34:
                    accountName = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 35:
                    profileIcon = (Bitmap) ParcelHelper.readParcelableField(parcel, currentPosition, Bitmap.CREATOR);
                    break;
                case 36:
                    loadingScreenStyle = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 37:
                    enabledRedaction = ParcelHelper.readBooleanField(parcel, currentPosition);
                    break;
                case 38:
                    useParallelRequests = ParcelHelper.readBooleanField(parcel, currentPosition);
                    break;
                case 39:
                    skipFlags = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 40:
                    accountEmailAlias = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 41:
                    prefetchSuggestions = ParcelHelper.readBooleanField(parcel, currentPosition);
                    break;
                case 42:
                    additionalHeaders = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                // Any id without a case goes to skipField with its header, so the loop can carry
                // on with the next field.
                default:
                    ParcelHelper.skipField(parcel, currentPosition);
                    break;
            }
        }
        // Called once after the loop, with the same end offset, before the object is built.
        ParcelHelper.validateHeaderEnd(parcel, validateObjectHeader);
        // Arguments follow the GoogleHelp constructor's parameter order, not field-id order;
        // supportAccount (id 28) is the fifth argument and previousScreenshot (id 19) the
        // thirteenth, so a new field must go in its constructor position.
        return new GoogleHelp(logOptions, mainTopic, account, extras, supportAccount, accountName, profileIcon, useIncognito,
                useAutomatedInfo, supportJids, enabledFeatures, clientLogo, previousScreenshot, screenshotQuality,
                helpCenterTheme, fileLocation, firebaseLogFileUri, menuItems, apiVersion, theme, offlineSuggestions,
                allowIncognitoTheme, errorReport, togglingData, requestedCategory, fallbackPendingIntent,
                loadingScreenStyle, enabledRedaction, useParallelRequests, skipFlags, accountEmailAlias,
                prefetchSuggestions, additionalHeaders);
    }

    /**
     * Returns a GoogleHelp array of the requested length with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new GoogleHelp[size];
    }
}
