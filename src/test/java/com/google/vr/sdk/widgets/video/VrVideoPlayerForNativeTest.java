/*
 * Writes a minimal MP4 header file and opens it through VrVideoPlayerForNative's private methods
 * by reflection. It then checks the parsed spherical metadata and how the playback position
 * follows the clock through play, pause and loop. box builds each ISO base media box and
 * writeVideo nests the boxes. call invokes the private methods, and idle drains the player's own
 * handler looper so that the player's queued work completes between steps.
 */
package com.google.vr.sdk.widgets.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Player;

/**
 * A 360 video scene as the native renderer drives it: it opens an MP4 with spherical metadata on
 * the SD card through VrVideoPlayerForNative's JNI entry points, then plays, pauses and loops it.
 */
@RunWith(RobolectricTestRunner.class)
public class VrVideoPlayerForNativeTest {

  private static byte[] box(String type, byte[]... parts) {
    // The 8 counts the box header, a 4-byte size and a 4-byte type; st3d with its 5-byte payload
    // comes to 13 bytes.
    int size = 8;
    for (byte[] part : parts) {
      size += part.length;
    }
    // ByteBuffer is big-endian by default, as MP4 box sizes and fields are.
    ByteBuffer buffer = ByteBuffer.allocate(size).putInt(size).put(type.getBytes(StandardCharsets.US_ASCII));
    for (byte[] part : parts) {
      buffer.put(part);
    }
    return buffer.array();
  }

  /** A 2-second MP4 header: top-bottom stereo, initial view heading 90, pitch -10. */
  private static File writeVideo() throws Exception {
    // Version and flags, two zero times, a timescale of 1000 and a duration of 2000: 2000 / 1000
    // gives the 2 seconds that getDuration later reports as 2000 ms.
    byte[] mvhd = box("mvhd", ByteBuffer.allocate(20).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(2000).array());
    // Four bytes of version and flags, then stereo mode 1, which the test expects to read back as
    // top-bottom.
    byte[] st3d = box("st3d", new byte[] {0, 0, 0, 0, 1});
    // After version and flags come yaw, pitch and roll in 16.16 fixed point: 90 << 16 is 90.0 and
    // -10 << 16 is -10.0, the heading and pitch asserted below.
    byte[] prhd = box("prhd", ByteBuffer.allocate(16).putInt(0).putInt(90 << 16).putInt(-10 << 16).putInt(0).array());
    // Nests moov > trak, with st3d beside sv3d > proj > prhd inside trak; mvhd sits directly in
    // moov.
    byte[] moov = box("moov", mvhd, box("trak", st3d, box("sv3d", box("proj", prhd))));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The file holds only ftyp and moov, with no media data box.
    out.write(box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII)));
    out.write(moov);
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video.mp4");
    try (FileOutputStream stream = new FileOutputStream(file)) {
      stream.write(out.toByteArray());
    }
    return file;
  }

  private static Object call(VrVideoPlayerForNative player, String name, Class<?> type, Object arg) throws Exception {
    // A null type selects the no-argument method; otherwise the parameter type must match exactly,
    // so a boolean parameter needs boolean.class.
    Method method = type == null
        ? VrVideoPlayerForNative.class.getDeclaredMethod(name)
        : VrVideoPlayerForNative.class.getDeclaredMethod(name, type);
    method.setAccessible(true);
    return type == null ? method.invoke(player) : method.invoke(player, arg);
  }

  private static void idle(Player player) throws Exception {
    Looper looper = playerLooper(player);
    shadowOf(looper).idle();
  }

  private static Looper playerLooper(Player player) throws Exception {
    // The player's looper is reached through its private handler field, because the test drives
    // that looper directly.
    java.lang.reflect.Field field = Player.class.getDeclaredField("handler");
    field.setAccessible(true);
    return ((android.os.Handler) field.get(player)).getLooper();
  }

  @Test
  public void opensSphericalVideoAndPlaysPausesLoops() throws Exception {
    File video = writeVideo();
    VrVideoPlayerForNative videoPlayer = new VrVideoPlayerForNative(RuntimeEnvironment.getApplication());
    // The handle given to the event listener is the key that VideoPlayerNative.completions is
    // later asked about.
    long handler = 7;
    videoPlayer.setEventListener(new NativeEventListener(handler));

    assertEquals(Boolean.TRUE, call(videoPlayer, "openSdcard", String[].class, new String[] {video.getPath()}));
    Player player = videoPlayer.getExoPlayer();
    // Runs the player's queued preparation so that metadata, state and duration are in place
    // before the assertions.
    idle(player);

    SphericalMetadataOuterClass$SphericalMetadata metadata =
        SphericalMetadataOuterClass$SphericalMetadata.parseFrom(videoPlayer.getMetadataBytes());
    assertEquals(SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode.STEREO_FRAME_LAYOUT_TOP_BOTTOM,
        metadata.getFrameLayoutMode());
    assertEquals(90, metadata.getInitialViewHeadingDegrees());
    assertEquals(-10, metadata.getInitialViewPitchDegrees());
    assertEquals(Player.STATE_READY, player.getPlaybackState());
    assertEquals(2000, player.getDuration());

    // Playing: the position follows the clock.
    SystemClock.sleep(500);
    // Nothing was idled after this sleep, so the 500 ms here can only come from the position
    // following the clock.
    assertEquals(500, videoPlayer.getCurrentPositionMs());

    // Paused: it stands still.
    call(videoPlayer, "pause", null, null);
    SystemClock.sleep(400);
    assertEquals(500, videoPlayer.getCurrentPositionMs());

    // Resumed and looping: at the end the native side hears the completion and playback restarts.
    call(videoPlayer, "setLooping", boolean.class, true);
    call(videoPlayer, "resume", null, null);
    idle(player);
    // 500 ms already played plus 1500 ms reaches the 2000 ms end of the video.
    SystemClock.sleep(1500);
    // Idled twice so that work posted during the first pass, after the end is reached, also runs.
    idle(player);
    idle(player);
    assertEquals(1, VideoPlayerNative.completions(handler));
    assertEquals(Player.STATE_READY, player.getPlaybackState());
    // A position under 100 ms shows that playback started over at the beginning instead of
    // stopping at 2000.
    assertTrue(videoPlayer.getCurrentPositionMs() < 100);

    videoPlayer.shutdown();
  }
}
