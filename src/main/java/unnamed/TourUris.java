package unnamed;

import android.content.Context;
import android.util.Log;

public final class TourUris {
    private TourUris() {
    }

    /**
     * The app build version of a TourInfo2 plus one (its flight), or 0 for an unknown version.
     */
    public static int forNumber(int number) {
        return ProtoEnums.valueForNumber(number);
    }

    /**
     * Starts downloading the tour: its catalog entry is looked up and handed to
     * TourDownloadManager.startDownload. A tour missing from the catalog is only logged. The live
     * data gets startDownload's result (the queue position, -1 on failure), or -1 for a tour
     * missing from the catalog.
     */
    public static ag download(Context context, String tourId) {
        TourDownloadManager manager = TourDownloadManager.getInstance(context);
        ah result = new ah();
        manager.catalogService.getEntriesById(tourId, (entry, error) -> {
            if (entry.isPresent()) {
                result.a(Integer.valueOf(manager.startDownload((TourEntry3) entry.get())));
            } else {
                Log.w(TourDownloadManager.TAG, "No catalog entry to download for ".concat(tourId));
                result.a(Integer.valueOf(-1));
            }
        });
        return result;
    }

    /**
     * AppConfigMessage.level plus one, or 0 for an unknown level: 0 unknown, 1 explorer, 2 and 4
     * guide (pano selector), 3 single player.
     */
    public static int fromAppConfig(int number) {
        return number >= 0 && number < 5 ? number + 1 : 0;
    }
}
