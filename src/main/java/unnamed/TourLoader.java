/*
 * Reads tour metadata protos from the app's storage directory or from bundled assets and turns
 * them into TourInfo objects. Loaded tours are kept in a shared static list. buildTour drops
 * scenes whose directory exists in neither place. Unless asked for metadata only, it replaces some
 * text fields with default instances, and it reads each scene's yaw from its meta.json. Static
 * helpers build the storage paths, and openScene and resolveScene locate scene files and URLs.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TourLoader {
    /**
     * openScene returns Absent for the single ID in this list instead of reading from storage.
     */
    public static final FileListUtils RECOMMENDED_TOUR_ID = FileListUtils.of("google_recommended_expedition");

    /**
     * Static, so it is shared by every loader. Iteration must hold the list's lock, which
     * removeTour does.
     */
    public static final List loadedTours = Collections.synchronizedList(new ArrayList());

    public final AppStorage storage;
    public final Context context;
    public static final String TAG = TourLoader.class.getSimpleName();

    public TourLoader(AppStorage storage) {
        this.storage = storage;
        this.context = storage.context.getApplicationContext();
    }

    /**
     * An unreadable stream becomes a FileNotFoundException; otherwise the tour is built with full
     * processing and added to loadedTours.
     */
    public final void loadTour(InputStream in) throws FileNotFoundException {
        TourMetadata proto = readTour(in);
        if(proto == null)
        {
            throw new  FileNotFoundException();
        }
        TourInfo tourInfo = this.buildTour(proto, false);

        if(tourInfo != null)
        {
            loadedTours.add(tourInfo);
        }

    }

    /**
     * Returns null when no tour.pb could be opened or read. Loading the same ID twice adds two
     * entries, since nothing checks for an existing one.
     */
    public final TourInfo loadTour(String tourId) {

        TourInfo tourInfo = this.loadTourInternal(tourId, false);
        if (tourInfo != null) {
            loadedTours.add(tourInfo);
        }

        return tourInfo;
    }

    /**
     * Removes only the first entry with this ID, then deletes the tour's directory under the
     * storage root.
     */
    public final void removeTour(String tourId) {

        synchronized (loadedTours) {
            for (int i = 0; i < loadedTours.size(); ++i) {
                TourInfo loadedTour = (TourInfo) loadedTours.get(i);
                if (tourId.equals(loadedTour.getId())) {
                    loadedTours.remove(i);
                    break;
                }
            }
        }

        FileUtil.deleteRecursively((new File(this.storage.getRootDir(), tourId)).getPath());
    }

    public static String audioPath(String tourId, String panoId) {
        String suffix = "/audio/";
        // The 7 is the length of "/audio/"; for example, "t1" and "p2" give "t1/audio/p2".
        int length = String.valueOf(tourId).length() + 7 + String.valueOf(panoId).length();
        StringBuilder  sb = new StringBuilder(length);
        sb.append(tourId);
        sb.append(suffix);
        sb.append(panoId);
        String audioPath =  sb.toString();
        return audioPath;
    }

    /**
     * Produces root/tourId/panoId; for example, root "/data/tours", "t1" and "p2" give
     * "/data/tours/t1/p2".
     */
    public static String sceneFilePath(String tourId, String panoId, AppStorage storage) {
        String rootPath = String.valueOf(storage.getRootDir());
        String path = joinPath(tourId, panoId);
        StringBuilder sb =   new StringBuilder(1 + String.valueOf(rootPath).length() + String.valueOf(path).length()).append(rootPath).append("/").append(path);
        return sb.toString();
    }

    /**
     * Returns Absent for the listed recommended tour or when the scene file does not exist.
     * Otherwise the file and format go to SourceFactory.createSource; buildTour uses format 2 and
     * casts the result to TileSource.
     */
    public final Optional openScene(String tourId, String panoId, int format) {
        if (RECOMMENDED_TOUR_ID.contains(tourId)) {
            Log.e(TAG, "Scene access from assets is not implemented.");
            return Absent.INSTANCE;
        } else {
            String path = sceneFilePath(tourId, panoId, this.storage);
            File scene = new File(sceneFilePath(tourId, panoId, this.storage));
            if (!scene.exists()) {
                Log.e(TAG, new StringBuilder(82 + String.valueOf(tourId).length()
                        + String.valueOf(panoId).length() + String.valueOf(path).length()).append("Scene identified by Tour ID (").append(tourId).append(") and Pano ID (").append(panoId).append(") was not present in storage at path: ").append(path).toString());
                return Absent.INSTANCE;
            } else {
                // Only storage version 1 touches the scene in the cache manager; a failure there
                // is logged and the source is still created.
                if (this.storage.getVersion() == 1) {
                    try {
                        CacheManager.getInstance().touch(scene);
                    } catch (IOException e) {
                        Log.e(TAG, new StringBuilder(26 + String.valueOf(scene).length()).append("Failed to touch directory ").append(scene).toString(), e);
                    }
                }

                return SourceFactory.createSource(scene, format);
            }
        }


    }

    public static String joinPath(String rootPath, String path) {

        return new StringBuilder(1 + String.valueOf(rootPath).length() + String.valueOf(path).length()).append(rootPath).append("/").append(path).toString();
    }

    /**
     * A localized tour file in storage is preferred. If none is found or it cannot be opened,
     * tourId/tour.pb in the assets is tried, and null is returned when that fails too.
     */
    public final TourMetadata readTourProto(String tourId) {
        File rootDir = new File(this.storage.getRootDir(), tourId);
        InputStream inTour = null;
        File localized = FileUtil.findLocalizedTour(rootDir);
        AssetManager assets;
        if (localized != null) {
            try {
                inTour = new FileInputStream(localized);
            } catch (FileNotFoundException ignored) {
            }
        }

        if (inTour == null) {
            try {
                assets = this.context.getAssets();
                String tourPath = (new File(tourId, "tour.pb")).getPath();
                inTour = assets.open(tourPath);
            } catch (IOException e) {
                Log.e(TAG, String.valueOf(tourId).length() != 0 ? "Cannot find tour.pb in tour: ".concat(String.valueOf(tourId)) : new String("Cannot find tour.pb in tour: "), e);
                return null;
            }
        }

        return readTour(inTour);
    }

    /**
     * isMetaOnly set to true skips the text-stripping step in buildTour; loadTourWithMeta is the
     * caller that passes true.
     */
    private final TourInfo loadTourInternal(String tourId, boolean isMetaOnly) {
        TourMetadata proto = this.readTourProto(tourId);
        return proto != null ? this.buildTour(proto, isMetaOnly) : null;
    }

    public final TourInfo loadTourWithMeta(String tourId) {
        return this.loadTourInternal(tourId, true);
    }


    private final Optional resolveScene(String tourId, String panoId) {
        if (!TextUtils.isEmpty(panoId)) {
            String path = tourId + "/" + panoId;
            String relativePath;
            if (FileUtil.hasFileInDirectory(this.storage, path)) {
                relativePath = this.storage.getBaseUrl();
                StringBuilder builder = (new StringBuilder(1 + String.valueOf(relativePath).length() + String.valueOf(tourId).length() + String.valueOf(panoId).length())).append(relativePath).append(tourId).append("/").append(panoId);
                return Optional.of(builder.toString());
            } else if (FileUtil.assetExists(this.context, path)) {
                relativePath = String.valueOf(path);
                return Optional.of(relativePath.length() != 0 ? "file:///android_asset/".concat(relativePath) : new String("file:///android_asset/"));
            } else {
                return Absent.INSTANCE;
            }
        } else {
            return Absent.INSTANCE;
        }
    }


    /**
     * Buffers the whole stream in 1 KB reads before parsing. The stream is closed in every case by
     * the finally block, and an IOException yields null instead of a partial message.
     */
    static TourMetadata readTour(InputStream in) {

        ProtoBuilder ptoBuilder = TourMetadata.DEFAULT_INSTANCE.createBuilder();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {

            while (true) {
                int read = in.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }

                out.write(buffer, 0, read);
            }

            out.flush();

            ptoBuilder.mergeFrom(out.toByteArray(), ExtensionRegistry.getInstance());
        } catch (IOException e) {
            Log.e(TAG, "Unable to read proto.", e);
            return null;
        } finally {
            Closeables.closeQuietly(in);
        }
        return (TourMetadata) ptoBuilder.build();
    }

    private final TourInfo buildTour(TourMetadata tourMetadata, boolean metaOnly) {
        // Bit 1 of bitField0_ marks the ID as present and bit 2 the title; checkArgument rejects
        // metadata missing either.
        boolean idPresent = (tourMetadata.bitField0_ & 1) != 0;
        Preconditions2.checkArgument(idPresent, "Tour ID cannot be empty.");
        boolean titlePresent = (tourMetadata.bitField0_ & 2) != 0;
        Preconditions2.checkArgument(titlePresent, "Tour title cannot be empty.");
        String tourId = tourMetadata.id;
        List scenes = CollectionUtils.newList();
        List storedScenes = tourMetadata.scenes;

        for (int index = 0; index < storedScenes.size(); index++) {
            ResultRecordMessage storedScene = (ResultRecordMessage) storedScenes.get(index);
            ProtoBuilder sceneBuilder = storedScene.toBuilder();
            ItemDetails storedDetails = storedScene.g;
            if (storedDetails == null) {
                storedDetails = ItemDetails.DEFAULT_INSTANCE;
            }
            String sceneDirectory = joinPath(tourId, storedDetails.b);

            // The storage directory is checked first; the asset listing below is consulted only
            // when storage lacks it.
            if (!FileUtil.hasFileInDirectory(this.storage, sceneDirectory)) {
                // Fall back to the bundled assets when the scene is not in storage.
                boolean hasAsset = false;
                try {
                    // For example, "t1/p2" gives namePart "p2" and assetDir "t1". A path without a
                    // slash gives lastIndexOf -1, so namePart is the whole path and assetDir is
                    // the assets root.
                    int nameIndex = sceneDirectory.lastIndexOf("/");
                    String namePart = sceneDirectory.substring(nameIndex + 1);
                    nameIndex = nameIndex < 0 ? 0 : nameIndex;
                    String assetDir = sceneDirectory.substring(0, nameIndex);
                    String[] assetList = this.context.getAssets().list(assetDir);
                    for (int i = 0; i < assetList.length; i++) {
                        if (namePart.equals(assetList[i])) {
                            hasAsset = true;
                            break;
                        }
                    }
                } catch (IOException e) {
                }

                // An IOException from listing also leaves hasAsset false, so the scene is logged
                // and skipped rather than added without files.
                if (!hasAsset) {
                    Log.e(TAG, String.format("Tour %s: Directory for panorama does not exist: %s", tourId, sceneDirectory));
                    continue;
                }
            }

            if (!metaOnly) {
                // Bit 8 marks field d as set; d is replaced with the default instance and the bit
                // stays set. copyOnWrite must precede the direct write to the builder's instance.
                if ((((ResultRecordMessage) sceneBuilder.instance).a & 8) != 0) {
                    TextMessage emptyText = TextMessage.defaultInstance;
                    sceneBuilder.copyOnWrite();
                    ResultRecordMessage sceneMessage = (ResultRecordMessage) sceneBuilder.instance;
                    sceneMessage.d = emptyText;
                    sceneMessage.a |= 8;
                }

                ItemDetails details = ((ResultRecordMessage) sceneBuilder.instance).g;
                if (details == null) {
                    details = ItemDetails.DEFAULT_INSTANCE;
                }
                ProtoBuilder detailsBuilder = details.toBuilder();

                // Each link's field e is replaced with the default instance and bit 4 is set. The
                // rebuilt link is written back at the same index with set.
                for (int i = 0; i < ((ItemDetails) detailsBuilder.instance).c.size(); i++) {
                    ProtoBuilder linkBuilder = ((ComplexRecordMessage) ((ItemDetails) detailsBuilder.instance).c.get(i)).toBuilder();
                    TextMessage emptyText = TextMessage.defaultInstance;
                    linkBuilder.copyOnWrite();
                    ComplexRecordMessage link = (ComplexRecordMessage) linkBuilder.instance;
                    link.e = emptyText;
                    link.a |= 4;
                    detailsBuilder.set(i, linkBuilder);
                }

                sceneBuilder.copyOnWrite();
                ResultRecordMessage sceneMessage = (ResultRecordMessage) sceneBuilder.instance;
                ItemDetails strippedDetails = (ItemDetails) detailsBuilder.build();
                sceneMessage.g = strippedDetails;
                // Bit 0x20 marks the replaced details g as present on the scene.
                sceneMessage.a |= 0x20;
            }

            ResultRecordMessage sceneProto = (ResultRecordMessage) sceneBuilder.build();
            ItemDetails sceneDetails = sceneProto.g;
            if (sceneDetails == null) {
                sceneDetails = ItemDetails.DEFAULT_INSTANCE;
            }

            // Yaw stays 0 unless the audio mode is 0 or 2 and meta.json supplies a value. For
            // example, {"Projection":{"pano_yaw_deg":"90"}} gives 90.0.
            float yaw = 0.0F;
            int audioMode = AudioMode.forNumber(sceneDetails.d);

            if (audioMode == 0 || audioMode == 2) {
                Optional path = openScene(tourId, sceneDetails.b, 2);
                if (path.isPresent()) {
                    File file = new File(((TileSource) path.get()).directory, "meta.json");
                    Optional jsonString;
                    try {
                        jsonString = Optional.fromNullable(StringUtil.normalize(FileIo.source(file).withCharset(StandardCharsets.UTF_8).read()));
                    } catch (IOException e) {
                        StringBuilder sb =
                                (new StringBuilder(25 + String.valueOf(file).length())).append("Failed to read JSON from ").append(file);
                        Log.e(SourceFactory.TAG, sb.toString(), e);
                        jsonString = Absent.INSTANCE;
                    }

                    // A read failure or an empty file leaves the yaw at 0, and so does a JSON
                    // parse error, which is only logged.
                    if (jsonString.isPresent() && !TextUtils.isEmpty((CharSequence) jsonString.get())) {
                        try {
                            JsonObject json = new JsonObject((String) jsonString.get());
                            if (json.has("Projection") &&
                                    json.getObject("Projection").has("pano_yaw_deg")) {
                                yaw =
                                        Float.parseFloat(json.getObject("Projection").getString("pano_yaw_deg"));
                            }
                        } catch (JsonParseException parseException) {
                            StringBuilder sb = (new StringBuilder(28 + String.valueOf(parseException).length())).append("Error parsing json metadata ").append(parseException);
                            Log.e(TAG, sb.toString());
                        }
                    }
                }
            }

            scenes.add(new Scene(sceneProto, tourId, yaw));
        }

        // A missing thumbnail becomes an empty string, while the map scene path is passed on still
        // wrapped in its Optional.
        Optional thumbnailPath = this.resolveScene(tourId, tourMetadata.panoId);
        Optional mapScenePath = this.resolveScene(tourId, tourMetadata.mapPanoId);
        return new RemoteTourInfo(tourMetadata, (String) thumbnailPath.or(""), mapScenePath, ImmutableList.copyOf(scenes));
    }


}
