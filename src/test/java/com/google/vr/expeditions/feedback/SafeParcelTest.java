/*
 * Round-trips one fully populated FeedbackOptions through an Android Parcel and checks each field
 * read back against what was written. This includes the nested objects: a Bundle, an
 * ApplicationErrorReport, a FileTeleporter attachment, ThemeSettings and LogOptions. An int
 * written after the object checks that reading consumes exactly the object's bytes.
 */
package com.google.vr.expeditions.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ApplicationErrorReport;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A safe-parcel object is written to a Parcel and read back field by field, by id. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
  @Test
  public void feedbackOptionsRoundTripThroughParcel() {
    Bundle extras = new Bundle();
    extras.putString("k", "v");
    ApplicationErrorReport crash = new ApplicationErrorReport();
    crash.packageName = "com.google.vr.expeditions";
    List attachments = new ArrayList();
    attachments.add(new FileTeleporter(null, "text/plain", "log.txt"));
    // Nulls and false fill arguments that are not checked below, and the final long needs more
    // than 32 bits, so it must come back whole.
    FeedbackOptions options = new FeedbackOptions("pkg", extras, "a@example.com", crash, "desc",
        null, null, attachments, true, new ThemeSettings(1, 2), new LogOptions("main", true),
        false, null, "id-1", false, 1234567890123L);

    Parcel parcel = Parcel.obtain();
    options.writeToParcel(parcel, 0);
    // A marker value after the object, read back once the object has been read.
    parcel.writeInt(42);
    // Rewinds, so reading starts at the object's first byte.
    parcel.setDataPosition(0);
    FeedbackOptions read = (FeedbackOptions) FeedbackOptions.CREATOR.createFromParcel(parcel);
    // Reading stops at the object's end, where the next value starts.
    assertEquals(42, parcel.readInt());
    // Parcels come from a pool, so this one goes back once it has been read.
    parcel.recycle();

    // Each check pairs a constructor argument with the field that must hold it after reading.
    assertEquals("pkg", read.a);
    assertEquals("v", read.b.getString("k"));
    assertEquals("a@example.com", read.c);
    assertEquals("com.google.vr.expeditions", read.d.packageName);
    assertEquals("desc", read.e);
    assertEquals("log.txt", ((FileTeleporter) read.h.get(0)).c);
    assertTrue(read.i);
    assertEquals(2, read.j.b);
    assertEquals("main", read.k.a);
    assertFalse(read.l);
    assertEquals("id-1", read.n);
    assertEquals(1234567890123L, read.p);
  }
}
