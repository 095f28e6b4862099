/*
 * Each track reads its whole stream into memory in prepare (through open) and takes its duration
 * from the first 'mvhd' bytes it finds or from the sum of the #EXTINF seconds. Unlike ExoPlayer's
 * renderers, which draw frames to the Surface sent by MSG_SET_SURFACE, handleMessage here only
 * stores that Surface and never draws to it.
 */
package com.google.vr.sdk.widgets.video.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import unnamed.PlaybackError;
import unnamed.Renderer;
import unnamed.StreamUtils;

/**
 * Stands in for the VR SDK's decoding track renderers: one track of a stream, which reads its
 * duration from the stream (an MP4's 'mvhd' box, or an HLS playlist's #EXTINF entries) and keeps
 * the Surface it is given. Nothing is decoded here.
 */
public final class StreamTrack extends Renderer {
  private final Context context;
  private final Uri uri;
  private final boolean hls;
  private long durationUs = UNKNOWN_DURATION_US;
  private Surface surface;

  StreamTrack(Context context, Uri uri, boolean hls) {
    this.context = context;
    this.uri = uri;
    this.hls = hls;
  }

  public Uri getUri() {
    return uri;
  }

  public synchronized Surface getSurface() {
    return surface;
  }

  @Override
  protected void prepare() throws PlaybackError {
    byte[] data;
    try (InputStream input = open(context, uri)) {
      data = StreamUtils.readFully(input);
    } catch (IOException e) {
      throw new PlaybackError("Unable to read " + uri, e);
    }
    durationUs = hls ? playlistDurationUs(data) : mp4DurationUs(data);
  }

  @Override
  protected long getDurationUs() {
    return durationUs;
  }

  @Override
  public synchronized void handleMessage(int what, Object message) {
    if (what == MSG_SET_SURFACE) {
      surface = (Surface) message;
    }
  }

  static InputStream open(Context context, Uri uri) throws IOException {
    String scheme = uri.getScheme();
    String path = uri.getPath();
    if ("file".equals(scheme) && path != null && path.startsWith("/android_asset/")) {
      return context.getAssets().open(path.substring("/android_asset/".length()));
    }
    if (scheme == null || "file".equals(scheme)) {
      return new FileInputStream(path);
    }
    if ("content".equals(scheme) || "android.resource".equals(scheme)) {
      return context.getContentResolver().openInputStream(uri);
    }
    return new URL(uri.toString()).openStream();
  }

  /** The 'mvhd' box's duration over its timescale; unknown when there is none. */
  static long mp4DurationUs(byte[] data) throws PlaybackError {
    for (int i = 4; i + 4 <= data.length; i++) {
      if (data[i] == 'm' && data[i + 1] == 'v' && data[i + 2] == 'h' && data[i + 3] == 'd') {
        int body = i + 4;
        boolean v1 = data[body] == 1;
        int timescaleAt = body + (v1 ? 20 : 12);
        if (timescaleAt + (v1 ? 12 : 8) > data.length) {
          break;
        }
        long timescale = readUInt(data, timescaleAt);
        long duration = v1
            ? readUInt(data, timescaleAt + 4) << 32 | readUInt(data, timescaleAt + 8)
            : readUInt(data, timescaleAt + 4);
        if (timescale == 0) {
          break;
        }
        return duration * 1000000L / timescale;
      }
    }
    throw new PlaybackError("No MP4 movie header found");
  }

  static long playlistDurationUs(byte[] data) throws PlaybackError {
    String text = new String(data, java.nio.charset.StandardCharsets.UTF_8);
    if (!text.startsWith("#EXTM3U")) {
      throw new PlaybackError("Not an HLS playlist");
    }
    double seconds = 0;
    for (String line : text.split("\n")) {
      if (line.startsWith("#EXTINF:")) {
        String value = line.substring(8);
        int comma = value.indexOf(',');
        seconds += Double.parseDouble((comma >= 0 ? value.substring(0, comma) : value).trim());
      }
    }
    return (long) (seconds * 1000000L);
  }

  private static long readUInt(byte[] data, int offset) {
    return ((data[offset] & 0xffL) << 24) | ((data[offset + 1] & 0xffL) << 16)
        | ((data[offset + 2] & 0xffL) << 8) | (data[offset + 3] & 0xffL);
  }
}
