// Stand-in for Play services' GoogleHelp: a help request (topic, account, support page, report,
// menu items) that the help service opens. It keeps its fields by parcel id (the ids and types
// unnamed.GoogleHelpCreator reads); c (account, id 3), q (support web page, id 15), v (report,
// id 23) and w (id 31) are the fields callers set by name.
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.internal.common.OverflowMenuItem;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoogleHelpCreator;
import unnamed.ParcelHelper;

public class GoogleHelp extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GoogleHelpCreator();
    /** Values by parcel id, other than the named fields below. */
    private final Object[] values = new Object[43];
    public Account c;
    public Uri q;
    public ErrorReport v;
    public TogglingData w;
    /** Cleared when feedback options are attached; not parceled. */
    public Object G;

    /** Arguments in the creator's order; the ids are noted. */
    public GoogleHelp(int id1, String id2, Account id3, Bundle id4, String id28, String id34,
            Bitmap id35, boolean id5, boolean id6, List id7, Bundle id10, Bitmap id11, byte[] id19,
            int id20, int id21, String id14, Uri id15, List id16, int id17, ThemeSettings id25,
            List id18, boolean id22, ErrorReport id23, TogglingData id31, int id32,
            PendingIntent id33, int id36, boolean id37, boolean id38, int id39, String id40,
            boolean id41, String id42) {
        Object[] byId = {id1, id2, null, id4, id5, id6, id7, null, null, id10, id11, null, null,
                id14, null, id16, id17, id18, id19, id20, id21, id22, null, null, id25, null, null,
                id28, null, null, null, id32, id33, id34, id35, id36, id37, id38, id39, id40, id41,
                id42};
        System.arraycopy(byId, 0, values, 1, byId.length);
        this.c = id3;
        this.q = id15;
        this.v = id23;
        this.w = id31;
    }

    /** The form without the last field (id 42). */
    public GoogleHelp(int id1, String id2, Account id3, Bundle id4, String id28, String id34,
            Bitmap id35, boolean id5, boolean id6, List id7, Bundle id10, Bitmap id11, byte[] id19,
            int id20, int id21, String id14, Uri id15, List id16, int id17, ThemeSettings id25,
            List id18, boolean id22, ErrorReport id23, TogglingData id31, int id32,
            PendingIntent id33, int id36, boolean id37, boolean id38, int id39, String id40,
            boolean id41) {
        this(id1, id2, id3, id4, id28, id34, id35, id5, id6, id7, id10, id11, id19, id20, id21,
                id14, id15, id16, id17, id25, id18, id22, id23, id31, id32, id33, id36, id37, id38,
                id39, id40, id41, null);
    }

    /** Adds an overflow menu item that opens the intent. */
    public GoogleHelp a(String title, Intent intent) {
        List items = (List) values[16];
        if (items == null) {
            items = new ArrayList();
            values[16] = items;
        }
        items.add(new OverflowMenuItem(items.size(), title, intent));
        return this;
    }

    /** The topic the help opens on. */
    public String getTopic() {
        return (String) values[2];
    }

    /** The overflow menu items. */
    public List getMenuItems() {
        return values[16] == null ? new ArrayList() : (List) values[16];
    }

    /** The value under a parcel id, or null. */
    public Object get(int id) {
        switch (id) {
            case 3:
                return c;
            case 15:
                return q;
            case 23:
                return v;
            case 31:
                return w;
            default:
                return values[id];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        for (int id = 1; id <= 42; id++) {
            ParcelHelper.writeValue(parcel, id, get(id), flags);
        }
        ParcelHelper.finishHeader(parcel, header);
    }
}
