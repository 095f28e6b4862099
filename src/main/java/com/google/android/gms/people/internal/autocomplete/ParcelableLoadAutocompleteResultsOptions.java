/*
 * Carries the options for an autocomplete load (a result limit, a search type, a timestamp and a
 * query string) and flattens them into a Parcel as one tagged object. Android's Parcelable
 * machinery looks in the public static CREATOR field for the factory that rebuilds instances.
 */
package com.google.android.gms.people.internal.autocomplete;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.CommonUtils;
import unnamed.ParcelableLoadAutocompleteResultsOptionsCreator;

public class ParcelableLoadAutocompleteResultsOptions implements SafeParcelable {
    public static final ParcelableLoadAutocompleteResultsOptionsCreator CREATOR = new ParcelableLoadAutocompleteResultsOptionsCreator();
    final int maxResults;
    final int searchType;
    final long timestamp;
    final String query;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must reach finishObjectHeader once every field is written.
        // Tags 1 to 4 identify the fields in the parcel, so renumbering one changes the written
        // format.
        int headerPosition = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, this.maxResults);
        CommonUtils.writeInt(parcel, 2, this.searchType);
        CommonUtils.writeLong(parcel, 3, this.timestamp);
        CommonUtils.writeString(parcel, 4, this.query, false);
        CommonUtils.finishObjectHeader(parcel, headerPosition);
    }

    public ParcelableLoadAutocompleteResultsOptions(int maxResults, int searchType, long timestamp, String query) {
        this.maxResults = maxResults;
        this.searchType = searchType;
        this.timestamp = timestamp;
        this.query = query;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
