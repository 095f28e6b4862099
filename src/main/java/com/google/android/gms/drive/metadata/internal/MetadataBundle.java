/*
 * Wraps a Bundle of Drive metadata so that it holds only keys found in
 * MetadataFields.fieldsByName. The constructor strips every other key from the caller's bundle,
 * logging each one at warning level. It keeps that same Bundle object rather than a copy, so the
 * caller sees the removals. equals and hashCode then work on the remaining keys and values, and
 * writeToParcel sends the whole bundle under one id.
 */
package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.DriveLogger;
import unnamed.MetadataBundleCreator;
import unnamed.MetadataField;
import unnamed.MetadataFields;
import unnamed.ObjectUtils;
import unnamed.ParcelHelper;
import unnamed.Preconditions;

public final class MetadataBundle
        extends AbstractSafeParcelable
        implements ReflectedParcelable {

    private static final DriveLogger logger = new DriveLogger("MetadataBundle", "");
    public static final Parcelable.Creator CREATOR = new MetadataBundleCreator();
    final Bundle bundle;

    public MetadataBundle(Bundle source) {
        Preconditions.checkNotNull(source);
        bundle = source;
        // Values unparcelled later from the bundle are resolved with this class's loader.
        bundle.setClassLoader(getClass().getClassLoader());
        List unknownKeys = new ArrayList();
        // Collect keys that are not known metadata fields so they can be dropped.
        for (Iterator iterator = bundle.keySet().iterator(); iterator.hasNext(); ) {
            String s = (String) iterator.next();
            if (((MetadataField) MetadataFields.fieldsByName.get(s)) == null) {
                unknownKeys.add(s);
                // 5 is the warning log level.
                if (logger.isLoggable(5)) {
                    String message = String.format("Ignored unknown metadata field in bundle: %s", new Object[]{
                            s
                    });
                    if (logger.prefix != null) {
                        message = logger.prefix.concat(message);
                    }
                    Log.w(logger.tag, message);
                }
            }
        }

        // Keys are removed in a second pass because removing them inside the first loop would
        // change the key set while it is being iterated.
        int j = unknownKeys.size();
        for (int k = 0; k < j; k++) {
            bundle.remove((String) unknownKeys.get(k));
        }

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        MetadataBundle other = (MetadataBundle) obj;
        Set set = bundle.keySet();
        // Differing key sets end the check early, so from here on every key exists in both
        // bundles.
        if (!set.equals(other.bundle.keySet())) {
            return false;
        }
        String s;
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            s = (String) iterator.next();
            if (!ObjectUtils.equal(bundle.get(s), other.bundle.get(s))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int j = 1;
        String s;
        for (Iterator iterator = bundle.keySet().iterator(); iterator.hasNext(); ) {
            s = (String) iterator.next();
            // Folds each value's hash in as j*31+h, starting from 1 and counting null as 0: values
            // hashing 5 then 7 give (1*31+5)*31+7 = 1123. The fold is order-sensitive, so the
            // result follows the key set's iteration order.
            j = j * 31 + (bundle.get(s) == null ? 0 : bundle.get(s).hashCode());
        }

        return j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is overwritten with the header, since nothing after this needs the
        // flags.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeBundle(parcel, 2, bundle);
        ParcelHelper.finishHeader(parcel, i);
    }

}
