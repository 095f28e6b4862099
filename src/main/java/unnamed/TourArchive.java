/*
 * Packs a scene folder into a zip and unpacks downloaded tour archives into app storage. Packing
 * walks the scene folder with addDirectoryToZip and addToZip, which call each other and build
 * entry names from folder names. Unpacking in extractTour streams each entry into a tmp_ folder
 * under downloads and records the folders of nested files. It then deletes the source archive and
 * can verify each recorded folder's signature or wait for Street View tiles. Finally it replaces
 * any old tour folder by renaming the extracted one under the root dir. Exceptions are logged, and
 * onDone gets the result flag from a finally block.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import unnamed.Closeables;
import com.google.vr.expeditions.jni.streetview.StreetViewDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.concurrent.TimeoutException;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** A utility class for creating and extracting zip archives of tours. */
public final class TourArchive {
  private static final String TAG = TourArchive.class.getSimpleName();
  public static final int UNSET = 0;

  private static final StreetViewDownloadProvider downloaderProvider =
      new StreetViewDownloadProvider();

  /**
   * Adds one path under destPathPrefix. A folder recurses through addDirectoryToZip, and a file
   * becomes one entry named prefix + "/" + its name.
   */
  private static void addToZip(String destPathPrefix, String srcPath, ZipOutputStream zipOut)
      throws IOException {
    Log.e(TAG, String.valueOf("Zipping ").concat(String.valueOf(srcPath)));
    // Paths containing pano.1.zip are skipped. getOrCreatePanoZip writes that file inside the
    // folder being zipped, so without this the archive would try to include itself.
    if (!srcPath.contains("pano.1.zip")) {
      File srcFile = new File(srcPath);
      if (srcFile.isDirectory()) {
        addDirectoryToZip(destPathPrefix, srcPath, zipOut);
      } else {
        byte[] buffer = new byte[1024];

        FileInputStream in = new FileInputStream(srcPath);
        try {
        String srcName = srcFile.getName();
        zipOut.putNextEntry(new ZipEntry(new StringBuilder(String.valueOf(destPathPrefix).length() + 1 + String.valueOf(srcName).length())
                                             .append(destPathPrefix)
                                             .append("/")
                                             .append(srcName)
                                             .toString()));
        // Copies in 1024-byte chunks until read returns -1 at end of file; the input is closed in
        // finally even if a write fails.
        for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
          zipOut.write(buffer, 0, count);
        }
        } finally {
          in.close();
        }
        // closeEntry runs only after a clean copy; an exception skips it and propagates to the
        // caller.
        zipOut.closeEntry();
      }
    }
  }

  /**
   * Walks srcPath's children. At the top level (empty prefix) they are filed under the folder's
   * own name, and deeper down the folder name is appended to the prefix. Tracing ("", "/r/t/s1")
   * with subfolder tiles holding 0.jpg: addToZip("s1", "/r/t/s1/tiles"), then
   * addDirectoryToZip("s1", ...), then addToZip("s1/tiles", ".../0.jpg"). That last call gives the
   * entry "s1/tiles/0.jpg".
   */
  private static void addDirectoryToZip(String destPathPrefix, String srcPath,
                                        ZipOutputStream zipOut) throws IOException {
    Log.e(TAG, String.valueOf("Zipping ").concat(String.valueOf(srcPath)));
    File srcDir = new File(srcPath);
    for (String file : srcDir.list()) {
      if (destPathPrefix.equals(""))
        addToZip(
            srcDir.getName(),
            new StringBuilder(String.valueOf(srcPath).length() + 1 + String.valueOf(file).length())
                .append(srcPath)
                .append("/")
                .append(file)
                .toString(),
            zipOut);
      else
        addToZip(
            new StringBuilder(
                String.valueOf(destPathPrefix).length() + 1 + String.valueOf(srcDir.getName()).length())
                .append(destPathPrefix)
                .append("/")
                .append(srcDir.getName())
                .toString(),
            new StringBuilder(String.valueOf(srcPath).length() + 1 + String.valueOf(file).length())
                .append(srcPath)
                .append("/")
                .append(file)
                .toString(),
            zipOut);
    }
  }

  /**
   * Returns scenePath/pano.1.zip, building it from the whole scene folder unless it exists. An
   * existing file is returned as is when its lastModified is non-negative; otherwise it is deleted
   * and rebuilt.
   */
  public static File getOrCreatePanoZip(AppStorage storage, String folderName, String panoId)
      throws IOException {
    String scenePath = TourLoader.sceneFilePath(folderName, panoId, storage);
    // The 11 in the capacity hint is the length of "/pano.1.zip".
    String path = new StringBuilder(String.valueOf(scenePath).length() + 11)
                      .append(scenePath)
                      .append("/pano.1.zip")
                      .toString();
    File file = new File(path);
    if (file.exists()) {
      String timeStamp =
          DateFormat.format("MM/dd/yyyy hh:mm:ss", file.lastModified()).toString();
      new StringBuilder(String.valueOf(folderName).length() + 58 + String.valueOf(panoId).length()
                        + String.valueOf(timeStamp).length())
          .append("Zipped panorama file already exists for: ")
          .append(folderName)
          .append(" ")
          .append(panoId)
          .append(" last modified: ")
          .append(timeStamp)
          .toString();
      if (file.lastModified() >= 0) {
        return file;
      }
      boolean ignorable = file.delete();
    }
    long elapsed = System.currentTimeMillis();
    FileOutputStream out = null;
    ZipOutputStream zipOut = null;
    try {
      out = new FileOutputStream(path);
      // The file stream is wrapped by StreamEncoders.DEFAULT, so the zip data reaches disk through
      // that encoder rather than directly.
      zipOut = new ZipOutputStream(
          StreamEncoders.DEFAULT.encode(out));
      zipOut.setMethod(ZipOutputStream.DEFLATED);
      // DEFLATED at level NO_COMPRESSION keeps deflate framing but does not shrink the data.
      zipOut.setLevel(Deflater.NO_COMPRESSION);
      // An empty prefix makes every entry start with the scene folder's own name rather than an
      // absolute path.
      addDirectoryToZip("",
                        scenePath,
                        zipOut);
      // Closing writes the zip's central directory, so the size read below is that of the finished
      // archive.
      zipOut.flush();
      zipOut.close();
      file = new File(path);
      long time = System.currentTimeMillis() - elapsed;
      long size = file.length();
      new StringBuilder(67).append("Made new file in: ").append(time).append(" of size ").append(size).toString();
      return file;
    } catch (IOException ex) {
      FileUtil.closeQuietly(zipOut);
      FileUtil.closeQuietly(out);
      file = new File(path);
      if (file.exists()) {
        Log.w(TAG, String.valueOf("IO exception occurred: Deleting partial pano zip file ")
                       .concat(String.valueOf(path)));
        boolean ignorable = file.delete();
      }
      throw ex;
    }
  }

  /**
   * Requires both the "pano." prefix and the ".zip" suffix, so "pano.1.zip" matches and "1.zip"
   * does not.
   */
  public static boolean isPanoZip(String panoId) {
    return panoId.startsWith("pano.") && panoId.endsWith(".zip");
  }

  /**
   * Unzips the tour archive {@code zippedFolderName} found in the downloads directory of
   * {@code storage}.
   *
   * @param zippedFolderName the name of the tour zip inside the downloads directory
   * @param storage the app's storage access handler
   * @param onDone receives the number of extracted entries and, at the end, true if the unzip
   *     was successful, false otherwise.
   * @param progressListener called as the streetview download progress changes
   * @param doSignatureVerification true if checking the tour signature should be done, false otherwise
   * @param metadata if present, will be written as a tour protobuf
   */
  public static void unzipTour(String zippedFolderName, AppStorage storage,
      ValueListener onDone,
      DownloadProgressListener progressListener,
      boolean doSignatureVerification,
      Optional<TourMetadata> metadata) {
    // Joins the downloads dir and the archive name; for example /d and tour.zip give /d/tour.zip.
    String downloadPath = storage.getDownloadsDir().getPath();
    String zipFilePath =
        new StringBuilder(String.valueOf(downloadPath).length() + 1 + String.valueOf(zippedFolderName).length())
            .append(downloadPath)
            .append("/")
            .append(zippedFolderName)
            .toString();
    // Passes an empty relative location, so the tour lands directly under the root dir. It also
    // passes the default stream decorator and no fallback signature, so each checked folder must
    // carry its own.
    extractTour(onDone, Optional.of(progressListener), "",
                zipFilePath, StreamDecorators.DEFAULT, doSignatureVerification, storage,
                Optional.<String>absent(), metadata);
  }

  /**
   * Does all the work in one try block. Any exception from opening, copying, verifying, the Street
   * View wait or the final move is logged and ends as onDone(false) rather than propagating.
   */
  public static void extractTour(ValueListener onDone,
                                 Optional<DownloadProgressListener>  progressListener,
                                 String relativeFilesLocation,
                                 String zipFile,
                                 StreamDecorator decorator,
                                 boolean doSignatureVerification,
                                 AppStorage storage,
                                 Optional<String> validSignatureFileContents,
                                 Optional<TourMetadata> metadata) {

    String tourDirName = null;
    ZipInputStream zipIn = null;
    InputStream source = null;
    InputStream in = null;
    boolean success = false;

    try {
      source = new FileInputStream(zipFile);
      in = decorator.decorate(source);
      zipIn = new ZipInputStream(in);

      String downloadsDir = String.valueOf(storage.getDownloadsDir());
      // tempFolder is downloads + "/tmp_" + relativeFilesLocation with nothing after it, so entry
      // names attach directly. With downloads /d, an empty location and entry tour/a.jpg, the file
      // goes to /d/tmp_tour/a.jpg.
      String tempFolder =
          new StringBuilder(downloadsDir.length()
                            + 5 + String.valueOf(relativeFilesLocation).length())
              .append(downloadsDir)
              .append("/")
              .append("tmp_")
              .append(relativeFilesLocation)
              .toString();
      // Holds the parent folders of nested files, which are the folders whose signatures get
      // checked; a set keeps each folder once however many files it holds.
      HashSet<String> directoryPrefixes = new HashSet<String>();


      byte[] buffer = new byte[1024];
      // Entries come in stream order, and the zip input yields only the current entry's bytes, so
      // each must be fully copied before the next getNextEntry.
      ZipEntry entry = zipIn.getNextEntry();
      String tmp = "";
      int index = 0;
      while (entry != null) {
        String filename = entry.getName();
        // The cleaned name feeds both the output path and tourDirName; the raw entry name appears
        // only in the copy error message.
        filename = SecurityUtils.removeDoubleDots(filename);

        // The first entry, file or folder, decides the tour folder name used after the loop.
        if (tourDirName == null) {
          tourDirName = filename;
        }

        String newFileLocation =
            String.valueOf(tempFolder).concat(String.valueOf(filename));
        String tmpText = newFileLocation.length() != 0
                             ? "Extracting: ".concat(String.valueOf(newFileLocation))
                             : new String("Extracting: ");
        File newFile = new File(newFileLocation);
        File newFileParent;
        // A folder entry creates itself and a file entry creates its parent, so files extract even
        // when the archive lists no folder entries.
        if (entry.isDirectory()) {
          newFileParent = newFile;
        } else {
          newFileParent = newFile.getParentFile();
        }
        // A missing folder that mkdirs cannot create aborts the whole extraction.
        if (!newFileParent.exists() && !newFileParent.mkdirs()) {
          throw new IOException(new StringBuilder(String.valueOf(newFileParent).length()
                                                  + 68 + String.valueOf(newFile).length())
                                    .append("Aborting Tour extraction: Could not make directory ")
                                    .append(newFileParent)
                                    .append(" for extracting: ")
                                    .append(newFile)
                                    .toString());
        }
        if (!entry.isDirectory()) {
          try {
            FileOutputStream out = new FileOutputStream(newFile);
            try {
            int count;
            // read returns -1 at the end of the current entry, not of the archive; the output is
            // closed in finally even if a write fails.
            for (count = zipIn.read(buffer, 0, buffer.length); count >= 0;
                 count = zipIn.read(buffer, 0, buffer.length)) {
              out.write(buffer, 0, count);
            }
            } finally {
              out.close();
            }
          } catch (IOException ex) {
            // The original exception goes to ErrorReporter, and the rethrown one names the failing
            // entry for the outer handler's log.
            ErrorReporter.report(ex);
            throw new IOException(new StringBuilder(String.valueOf(entry.getName()).length() + 51)
                                      .append("Unzipping stopped due to failure with zip entry (")
                                      .append(entry.getName())
                                      .append(").")
                                      .toString());
          }
          // Decides whether this file's folder needs a signature check. A file counts as top level
          // and is skipped only with an empty relative location and at most one slash, as in
          // tour/info.json. tour/a/b.jpg has two slashes, so its folder is recorded.
          boolean noRelativeLocation = relativeFilesLocation.isEmpty();
          // Count the path separators of the entry name.
          CharMatcher slashMatcher = CharMatcher.is('/');
          int filenameSlashCount = 0;
          for (int i = 0; i < filename.length(); i++) {
            if (slashMatcher.matches(filename.charAt(i))) {
              filenameSlashCount++;
            }
          }
          boolean isTopLevelFile = noRelativeLocation && filenameSlashCount <= 1;
          if (!isTopLevelFile) {
            // Finds the slash before the last path segment; a trailing slash is stepped over so
            // the segment before it is used.
            int lastSlash = newFileLocation.lastIndexOf("/");
            if (lastSlash == newFileLocation.length() - 1 && lastSlash >= 0) {
              lastSlash = newFileLocation.lastIndexOf("/", lastSlash - 1);
            }
            String fileName = newFileLocation;
            if (lastSlash >= 0) {
              fileName = newFileLocation.substring(lastSlash + 1);
            }
            // The prefix ends just before that slash. For /d/tmp_tour/a/b.jpg, fileName is b.jpg
            // and the index is length - 5 - 1, giving /d/tmp_tour/a; with no slash, or one at
            // index 0, an empty prefix is stored.
            int slashIndexOfNewFileLocation =
                newFileLocation.length() - fileName.length() - 1;
            directoryPrefixes.add(
                slashIndexOfNewFileLocation > 0
                    ? newFileLocation.substring(0,
                                                slashIndexOfNewFileLocation)
                    : "");
          }
          // Only file entries are counted, so onDone gets 1, 2, 3 and so on as files finish,
          // before its final success flag.
          ++index;
          onDone.accept(index);
        }
        entry = zipIn.getNextEntry();
      }

      // The source archive is deleted before any later step can fail, so a failed verification or
      // move leaves no archive behind; a failed delete is only logged.
      boolean ignoreFileDeletionFailures = new File(zipFile).delete();
      if (!ignoreFileDeletionFailures) {
        Log.e(TAG, String.valueOf("Could not delete zipped tour file: ")
                       .concat(String.valueOf(zipFile)));
      }

      // Checked after the delete, so an empty archive is still removed before failing.
      if (tourDirName == null) {
        throw new IllegalStateException("Zip archive provided has no entries.");
      }

      new StringBuilder(43).append("Verifying: ").append(directoryPrefixes.size()).append(" directory signatures").toString();
      // Each recorded folder is loaded and verified in turn; an exception here stops extraction
      // before the tour is moved into place.
      if (doSignatureVerification) {
        Context context = storage.context;
        for (String directoryPrefix : directoryPrefixes) {
          // Read the signature out again
          DirectorySignatureInfo signatureInfo =
              new DirectorySignatureInfo(directoryPrefix);
          signatureInfo.load();
          Optional<KeySignature> keySignature;
          // The directory's own signature takes precedence over
          // validSignatureFileContents
          if (signatureInfo.getSignature().isPresent()) {
            keySignature = signatureInfo.getSignature();
          } else if (validSignatureFileContents.isPresent()) {
            keySignature =
                Optional.fromNullable(SignatureParser.parse(validSignatureFileContents.get()));
            // If we have neither, throw no signature exception
          } else {
            throw new IOException(
                new StringBuilder(String.valueOf(directoryPrefix).length()
                                  + 28)
                    .append("Directory ")
                    .append(directoryPrefix)
                    .append(" missing signature")
                    .toString());
          }
          // The public key is looked up by the signature's key nickname and checked against the
          // values of the folder's signature entries.
          DeviceKeyProvider.getInstance(context)
              .getPublicKey(keySignature.get().keyNickname)
              .verify(signatureInfo.getEntries().values(), keySignature.get());
          String valueOf = String.valueOf(directoryPrefix);
          if (valueOf.length() != 0) {
            "Verified ".concat(valueOf);
          } else {
            new String("Verified ");
          }
        }
      }

      // The tour folder is the first path segment of the first entry, such as tour from tour/ or
      // tour/a.jpg. If that name has no slash, tmp stays empty and the extracted folder is
      // tempFolder itself.
      if (tourDirName.indexOf('/') != -1) {
        tmp = tourDirName.substring(0, tourDirName.indexOf('/'));
      }
      String extractedFolderName = String.valueOf(tempFolder).concat(String.valueOf(tmp));
      File read =  new File(extractedFolderName);

      // With metadata, tour.pb is rewritten inside the extracted folder. tmp becomes the metadata
      // id, so the tour is stored under that id rather than the archive's folder name.
      if (metadata.isPresent()) {
        tmp = metadata.get().id;
        TourMetadata protoMessage = metadata.get();
        File pb = new File(read.getCanonicalPath() + "/tour.pb");
        boolean ignorable = pb.delete();
        OutputStream os = new FileOutputStream(pb);
        try {
          protoMessage.writeTo(os);
        } finally {
          os.close();
        }
      }

      // A tour needs its own folder, so an empty final name would point at the root dir itself.
      if (String.valueOf(relativeFilesLocation).concat(String.valueOf(tmp)).isEmpty()) {
        // Reached when relativeFilesLocation and tmp are both empty, for example with no metadata
        // and a first entry without a slash.
        throw new IOException("Zip archive provided has no tour folder.");
      }

      // Street View tiles are fetched into the extracted folder before the move, and only when the
      // native check reports the tour needs them.
      if (StreetViewDownloader.nativeIsDirectoryTourNeedingStreetviewImagery(
          read.getAbsolutePath())) {
        String tourRootFolder = read.getAbsolutePath();
        final StreetViewDownloader dl =
            (StreetViewDownloader) downloaderProvider.getDownloader();
        // The returned handle identifies this download for status polling, cancel and error
        // lookup.
        final long downloadHandle =
            StreetViewDownloader.nativeDownloadAllTiles(
                dl.nativePointer, tourRootFolder);
        StreetViewDownloadStatus status = new StreetViewDownloadStatus(dl, downloadHandle);

        // A budget of 300000 ms, spent 100 ms per poll, allows about 3000 polls before the
        // download is cancelled.
        long timeoutMillis = 5 * 60 * 1000;
        // Poll while the status is 2 (downloading); 4 means the download failed.
        while (true) {
          // Leaves the loop once the status is no longer 2 or the budget is spent. A timeout
          // cancels the native download and throws, which fails the extraction. Status 4 only logs
          // the native error, and the move still goes ahead.
          if (status.getDownloadStatus() != 2 || timeoutMillis <= 0) {
            if (timeoutMillis <= 0) {
              StreetViewDownloader.nativeCancel(status.downloader.nativePointer, status.handle);
              throw new TimeoutException("streetview downloader timeout.");
            }
            if (status.getDownloadStatus() == 4) {
              String errorMsg = String.valueOf(StreetViewDownloader.nativeGetErrorMessage(
                  status.downloader.nativePointer, status.handle));
              String concat =
                  errorMsg.length() != 0
                      ? "Error getting streetview imagery:".concat(errorMsg)
                      : new String("Error getting streetview imagery:");
              Log.e(TAG, concat);
            }
            break;
          }
          try {
            // Each pause is followed by a progress report when a listener is present; an
            // interrupted sleep is ignored and the budget is still reduced.
            Thread.sleep(100);

            if (progressListener.isPresent()) {
              progressListener.get().onProgress(dl.getProgress(status));
            }
            String.format("Streetview progress: %f", dl.getProgress(status));
          } catch (InterruptedException e) {
          }
          timeoutMillis -= 100;
        }
      }

      File unzippedTour = read;
      // The final folder is root dir + relativeFilesLocation + tmp; for example root /r, an empty
      // location and tmp tour give /r/tour.
      File finalRenameLocation =
          new File(storage.getRootDir(),
                   String.valueOf(relativeFilesLocation).concat(String.valueOf(tmp)));

      String tmpText =
          new StringBuilder(String.valueOf(unzippedTour).length() + 43 + String.valueOf(finalRenameLocation).length())
              .append("Success: Moving unzipped contents from ")
              .append(unzippedTour)
              .append(" to ")
              .append(finalRenameLocation)
              .toString();

      // An older copy at the destination is removed first so the rename can take its place; if it
      // cannot be deleted, extraction aborts.
      if (finalRenameLocation.exists()) {
        tmpText = new StringBuilder(String.valueOf(finalRenameLocation).length() + 40)
                      .append("Deleting old contents at final location ")
                      .append(finalRenameLocation)
                      .toString();
        if (!FileUtil.deleteRecursively(finalRenameLocation.getAbsolutePath())) {
          throw new IOException(finalRenameLocation.getName().length() != 0
                                    ? "couldn't delete folder "
                                          .concat(String.valueOf(finalRenameLocation.getName()))
                                    : new String("couldn't delete folder "));
        }
      }

      // A failed rename is logged and fails the extraction.
      if (!unzippedTour.renameTo(finalRenameLocation)) {
        Log.e(TAG, new StringBuilder(String.valueOf(unzippedTour.getName()).length() + 20
                                     + String.valueOf(finalRenameLocation.getName()).length())
                       .append("Couldn't rename ")
                       .append(unzippedTour.getName())
                       .append(" to ")
                       .append(finalRenameLocation.getName())
                       .toString());
        throw new IOException("couldn't move tour into place");
      }

      // A failed cache touch is logged only and does not undo the move.
      try {
        CacheManager.getInstance().touch(finalRenameLocation);
      } catch (IOException ex) {
        Log.e(TAG, new StringBuilder(String.valueOf(finalRenameLocation).length() + 26)
                       .append("Failed to touch directory ")
                       .append(finalRenameLocation)
                       .toString(),
              ex);
      }
      // Set only after every step above has finished, so any earlier exception leaves it false.
      success = true;
    } catch (Exception ex) {
      Log.e(TAG, String.valueOf("unable to unzip file:").concat(String.valueOf(zipFile)), ex);
    } finally {
      // Streams close innermost first, and onDone gets the final flag even after an exception.
      Closeables.closeQuietly(zipIn);
      Closeables.closeQuietly(in);
      Closeables.closeQuietly(source);
      onDone.accept(success);
    }
  }
}
