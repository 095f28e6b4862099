package com.google.vr.expeditions.jni.streetview;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ExtensionRegistry;
import unnamed.ItemDetails;
import unnamed.ProtoBuilder;
import unnamed.ResultRecordMessage;
import unnamed.TourMetadata;

/**
 * The Street View downloader's side in Java, behind StreetViewDownloader's native calls. A tour
 * directory needs Street View imagery when a scene that its tour.pb lists has no folder of files
 * in it; a tour whose scenes are all present needs nothing. Downloads run on their own thread and
 * fetch through the downloader's HttpHandler; statuses are the native codes (1 downloading,
 * 2 done, 3 failed, 4 cancelled).
 */
final class StreetViewTileStore {
  /** The Street View imagery service; no such server is reachable here. */
  static final String SERVICE_URL = "https://streetviewpixels.example/v1/tiles?panoid=";

  private static final AtomicLong nextId = new AtomicLong(1);
  private static final Map<Long, StreetViewDownloader.HttpHandler> downloaders =
      new ConcurrentHashMap<>();
  private static final Map<Long, Download> downloads = new ConcurrentHashMap<>();

  private static final class Download {
    volatile int status = 1;
    volatile float progress;
    volatile String error = "";
    volatile boolean cancelled;
  }

  private StreetViewTileStore() {}

  /** The scene folders tour.pb lists that the directory lacks. */
  static List<String> missingScenes(String tourDirPath) {
    List<String> missing = new ArrayList<>();
    File tourPb = new File(tourDirPath, "tour.pb");
    if (!tourPb.isFile()) {
      return missing;
    }
    try {
      ProtoBuilder builder = TourMetadata.DEFAULT_INSTANCE.createBuilder();
      builder.mergeFrom(Files.readAllBytes(tourPb.toPath()), ExtensionRegistry.getInstance());
      TourMetadata tour = (TourMetadata) builder.build();
      for (Object scene : tour.scenes) {
        ItemDetails details = ((ResultRecordMessage) scene).g;
        if (details == null || details.b.isEmpty()) {
          continue;
        }
        String[] files = new File(tourDirPath, details.b).list();
        if (files == null || files.length == 0) {
          missing.add(details.b);
        }
      }
    } catch (Exception e) {
      // An unreadable tour.pb names no scenes.
    }
    return missing;
  }

  static boolean needsImagery(String tourDirPath) {
    return !missingScenes(tourDirPath).isEmpty();
  }

  static long init(String apiKey, StreetViewDownloader.HttpHandler httpHandler) {
    long id = nextId.getAndIncrement();
    downloaders.put(id, httpHandler);
    return id;
  }

  static void destroy(long nativePointer) {
    downloaders.remove(nativePointer);
  }

  static long downloadAllTiles(long nativePointer, final String tourDirPath) {
    final StreetViewDownloader.HttpHandler handler = downloaders.get(nativePointer);
    final Download download = new Download();
    long id = nextId.getAndIncrement();
    downloads.put(id, download);
    Thread thread = new Thread(() -> {
      List<String> scenes = missingScenes(tourDirPath);
      try {
        for (int i = 0; i < scenes.size(); i++) {
          if (download.cancelled) {
            download.status = 4;
            return;
          }
          File folder = new File(tourDirPath, scenes.get(i));
          folder.mkdirs();
          handler.downloadFile(SERVICE_URL + scenes.get(i),
              new File(folder, "pano.jpg").getAbsolutePath());
          download.progress = (i + 1) / (float) scenes.size();
        }
        download.progress = 1f;
        download.status = 2;
      } catch (Exception e) {
        download.error = String.valueOf(e.getMessage());
        download.status = 3;
      }
    }, "StreetViewDownload");
    thread.setDaemon(true);
    thread.start();
    return id;
  }

  static int getStatus(long nativePointer, long downloadId) {
    Download download = downloads.get(downloadId);
    return download == null ? 0 : download.status;
  }

  static String getErrorMessage(long nativePointer, long downloadId) {
    Download download = downloads.get(downloadId);
    return download == null ? "" : download.error;
  }

  static boolean cancel(long nativePointer, long downloadId) {
    Download download = downloads.get(downloadId);
    if (download == null || download.status != 1) {
      return false;
    }
    download.cancelled = true;
    return true;
  }

  static float getProgress(long nativePointer, long downloadId) {
    Download download = downloads.get(downloadId);
    return download == null ? 0f : download.progress;
  }
}
