/*
 * Serves a panorama's archive file for requests under /panorama/<tour>/<panorama>, with HTTP byte
 * ranges. The path is cleaned and split, both ids are checked with SecurityUtils, and TourArchive
 * supplies the file from the given AppStorage. Headers and status are then set from the Range
 * header, and the handler either streams the chosen bytes or, for HEAD, sends headers only.
 * Failures map to statuses: 400 for bad paths or ids, 416 for unusable ranges, 404 for missing
 * files or I/O errors, and 500 when skipping or sending fails.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

final class PanoramaRequestHandler
  implements hjh
{
  final AppStorage storage;
  
  public PanoramaRequestHandler(AppStorage paramAppStorage)
  {
    storage = paramAppStorage;
  }
  
  @Override
  public final void a(hiw paramRequest, hja paramResponse)
  {
    his request = (his)paramRequest;
    // strip the leading "/panorama/"
    String path = SecurityUtils.removeDoubleDots(request.f.substring(10));
    // Segments beyond the second are ignored, and "/panorama/t1" yields a single segment and a
    // 400.
    String[] ids = path.split("/");
    if (ids.length < 2)
    {
      String tag = PanoramaServer.TAG_NAME;
      String uri = String.valueOf(request.f);
      String message;
      if (uri.length() != 0) {
        message = "Received malformed request: ".concat(uri);
      } else {
        message = new String("Received malformed request: ");
      }
      Log.w(tag, message);
      hjf response = (hjf)paramResponse;
      response.j = 400;
      response.b.a("Warning", "Malformed");
      paramResponse.a();
      return;
    }
    String tourId = ids[0];
    String panoramaId = ids[1];
    if ((!SecurityUtils.isValidName(tourId)) || (!SecurityUtils.isValidName(panoramaId)))
    {
      String tag = PanoramaServer.TAG_NAME;
      String uri = String.valueOf(request.f);
      String message;
      if (uri.length() != 0) {
        message = "Received invalid tour/panorama ids: ".concat(uri);
      } else {
        message = new String("Received invalid tour/panorama ids: ");
      }
      Log.w(tag, message);
      hjf response = (hjf)paramResponse;
      response.j = 400;
      response.b.a("Warning", "Malformed");
      paramResponse.a();
      return;
    }
    String uri = request.f;
    StringBuilder localStringBuilder = new StringBuilder(String.valueOf(uri).length() + 16 + String.valueOf(path).length());
    localStringBuilder.append("received: ");
    localStringBuilder.append(uri);
    localStringBuilder.append(" for: ");
    localStringBuilder.append(path);
    localStringBuilder.toString();
    long startTime = System.currentTimeMillis();
    try
    {
      // Timing starts before this call, so the first logged span covers finding or creating the
      // archive.
      File file = TourArchive.getOrCreatePanoZip(storage, tourId, panoramaId);
      long loadedTime = System.currentTimeMillis();
      hjf response = (hjf)paramResponse;
      try
      {
        // A Content-Type that is already set is kept; otherwise it comes from hiv.a on the file
        // path.
        if (response.b.b("Content-Type") == null) {
          response.b.b("Content-Type", hiv.a(file.getAbsolutePath()));
        }
        FileInputStream fileStream = new FileInputStream(file);
        InputStream stream = new BufferedInputStream(fileStream, 64000);
        long fileLength = file.length();
        // Defaults to the whole file. For an empty file this is -1, so any Range fails with 416
        // and a plain request sends 0 bytes.
        long rangeEnd = -1L + fileLength;
        String rangeHeader = response.e.n.b("Range");
        long rangeStart = 0L;
        boolean rangeValid = true;
        if (rangeHeader != null)
        {
          String[] rangeParts = rangeHeader.split("=");
          // Only the "bytes" unit is accepted; "items=0-9" or a bare "bytes" ends in 416.
          if ((rangeParts.length != 2) || (!"bytes".equals(rangeParts[0])))
          {
            rangeValid = false;
          }
          else
          {
            // split drops trailing empty strings, so "500-" gives one bound and "-500" gives ""
            // and "500".
            String[] bounds = rangeParts[1].split("-");
            try
            {
              int boundCount = bounds.length;
              if (boundCount > 2) {
                throw new hji();
              }
              // An empty end means the last byte, e.g. "bytes=500-" on 1000 bytes gives
              // 500-999/1000. An empty start asks for the last N bytes, e.g. "bytes=-500".
              if (!TextUtils.isEmpty(bounds[0])) {
                rangeStart = Long.parseLong(bounds[0]);
                if ((boundCount == 2) && (!TextUtils.isEmpty(bounds[1]))) {
                  rangeEnd = Long.parseLong(bounds[1]);
                }
              } else if ((boundCount == 2) && (!TextUtils.isEmpty(bounds[1]))) {
                rangeStart = Math.max(0L, fileLength - Long.parseLong(bounds[1]));
              }
              // Ends past the file are clamped, so "bytes=900-5000" on 1000 bytes gives 900-999. A
              // start beyond the end, as in "bytes=1200-", throws and is answered with 416.
              rangeEnd = Math.min(rangeEnd, fileLength - 1L);
              if (rangeStart > rangeEnd) {
                throw new hji();
              }
              response.j = 206;
              response.b.b("Content-Range", String.format(Locale.ENGLISH, "bytes %d-%d/%d", Long.valueOf(rangeStart), Long.valueOf(rangeEnd), Long.valueOf(fileLength)));
            }
            catch (Exception localException)
            {
              // Non-numeric bounds also land here through NumberFormatException.
              rangeValid = false;
            }
          }
        }
        if (!rangeValid)
        {
          // requested range not satisfiable
          response.j = 416;
          closeQuietly(stream);
          response.a();
        }
        else
        {
          try
          {
            // A short skip would send the wrong bytes, so anything but the exact count becomes a
            // 500.
            if (rangeStart != stream.skip(rangeStart)) {
              throw new hjk("skip failed to skip requested amount");
            }
            // Inclusive bounds, so 200-299 gives 100 bytes.
            long contentLength = 1L + (rangeEnd - rangeStart);
            response.c = contentLength;
            response.b.b("Content-Length", String.valueOf(contentLength));
            response.b.b("Accept-Ranges", "bytes");
            if (!response.e.r.equals("HEAD"))
            {
              // The stream is handed to hgx.a together with an hje that holds it, so this path
              // does not close it.
              hgx.a(stream, response.c, paramResponse, new hje(response, stream));
            }
            else
            {
              response.d();
              response.b();
              closeQuietly(stream);
            }
          }
          catch (Exception localException)
          {
            response.j = 500;
            closeQuietly(stream);
            response.a();
          }
        }
      }
      catch (FileNotFoundException localFileNotFoundException)
      {
        response.j = 404;
        response.a();
      }
      // Reached after 404, 416 and 500 as well as success, and logged at error level.
      long endTime = System.currentTimeMillis();
      String tag = PanoramaServer.TAG_NAME;
      long fileSize = file.length();
      StringBuilder timingBuilder = new StringBuilder(128);
      timingBuilder.append("Loaded: ").append(loadedTime - startTime);
      timingBuilder.append(" Sent in another: ").append(endTime - loadedTime);
      timingBuilder.append(" total: ").append(endTime - startTime);
      timingBuilder.append(" ").append(fileSize).append(" bytes total.");
      Log.e(tag, timingBuilder.toString());
    }
    catch (IOException localIOException)
    {
      // An I/O failure while getting the archive is answered as 404, not 500.
      Log.e(PanoramaServer.TAG_NAME, "Error serving panorama:", localIOException);
      ((hjf)paramResponse).j = 404;
    }
    finally
    {
      // Runs on every path through the try, so the response is completed even after an exception.
      paramResponse.a();
    }
  }
  
  /**
   * Close failures are only logged, so the caller can still complete the response.
   */
  private static void closeQuietly(InputStream stream)
  {
    try
    {
      stream.close();
    }
    catch (IOException localIOException)
    {
      Log.w(PanoramaServer.TAG_NAME, "Error closing panorama stream", localIOException);
    }
  }
}
