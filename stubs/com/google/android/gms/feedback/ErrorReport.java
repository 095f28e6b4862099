// Stand-in for Play services' ErrorReport: the report the feedback and help services receive.
// It keeps its fields by parcel id (2 to 62, in the types unnamed.ErrorReportCreator reads); X is
// the string under id 51, which callers set by that name.
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorReportCreator;
import unnamed.ParcelHelper;

public class ErrorReport extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ErrorReportCreator();
    /** Values by parcel id; X holds id 51. */
    private final Object[] values;
    public String X;

    public ErrorReport(
            ApplicationErrorReport p2, String p3, int p4, String p5, String p6, String p7,
            String p8, String p9, String p10, String p11, int p12, String p13, String p14,
            String p15, String p16, String p17, String[] p18, String[] p19, String[] p20,
            String p21, String p22, byte[] p23, int p24, int p25, int p26, int p27, String p28,
            String p29, String p30, Bundle p31, boolean p32, int p33, int p34, boolean p35,
            String p36, String p37, int p38, String p39, String p40, String p41, String p42,
            String p43, String p44, String p45, BitmapTeleporter p46, String p47,
            FileTeleporter[] p48, String[] p49, boolean p50, String p51, ThemeSettings p52,
            LogOptions p53, String p54, boolean p55, Bundle p56, ArrayList p57, boolean p58,
            Bitmap p59, String p60, ArrayList p61, int p62) {
        values = new Object[] {null, null, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14,
                p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30,
                p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46,
                p47, p48, p49, p50, p51, p52, p53, p54, p55, p56, p57, p58, p59, p60, p61, p62};
        this.X = p51;
    }

    public ErrorReport() {
        values = new Object[63];
        values[2] = new ApplicationErrorReport();
    }

    /**
     * A report made from feedback options: their crash data (id 2), extras (31), screenshot
     * teleporter (46),
     * attachments (48), theme (52), log options (53) and screenshot (59). The cache directory is
     * where a large screenshot would be spilled; this stand-in keeps the bitmap itself.
     */
    public ErrorReport(FeedbackOptions options, File cacheDir) {
        this();
        if (options == null) {
            return;
        }
        if (options.d != null) {
            values[2] = options.d;
        }
        values[31] = options.b;
        values[46] = options.f;
        if (options.h != null && !options.h.isEmpty()) {
            List attachments = options.h;
            values[48] = attachments.toArray(new FileTeleporter[attachments.size()]);
        }
        values[52] = options.j;
        values[53] = options.k;
        values[59] = options.m;
    }

    /** The value under a parcel id, or null. */
    public Object get(int id) {
        return id == 51 ? X : values[id];
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        for (int id = 2; id <= 62; id++) {
            ParcelHelper.writeValue(parcel, id, get(id), flags);
        }
        ParcelHelper.finishHeader(parcel, header);
    }
}
