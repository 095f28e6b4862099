// Stand-in for Play services' FeedbackOptions: the report a "Send feedback" or a silent crash
// report hands to the feedback service. Fields keep the letters callers use, in the order of their
// parcel ids (see unnamed.FeedbackOptionsCreator).
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import java.util.List;

import unnamed.FeedbackOptionsCreator;
import unnamed.ResourceUtils;

public class FeedbackOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackOptionsCreator();
    /** Package name. */
    public String a;
    /** Extras (product-specific data). */
    public Bundle b;
    /** Account (user e-mail). */
    public String c;
    /** Crash data for a crash report. */
    public ApplicationErrorReport d;
    /** Description. */
    public String e;
    /** Screenshot as a teleporter. */
    public BitmapTeleporter f;
    public String g;
    /** Attachments (FileTeleporter). */
    public List h;
    /** Include system logs. */
    public boolean i;
    public ThemeSettings j;
    public LogOptions k;
    public boolean l;
    /** Screenshot. */
    public Bitmap m;
    /** Report id. */
    public String n;
    public boolean o;
    /** Timestamp. */
    public long p;
    /** Not parceled. */
    public ResourceUtils q;

    public FeedbackOptions(String a, Bundle b, String c, ApplicationErrorReport d, String e,
            BitmapTeleporter f, String g, List h, boolean i, ThemeSettings j, LogOptions k,
            boolean l, Bitmap m, String n, boolean o, long p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FeedbackOptionsCreator.writeToParcel(this, parcel, flags);
    }
}
