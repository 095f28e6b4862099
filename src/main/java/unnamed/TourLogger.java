/*
 * Builds analytics events for tour actions and hands them to a FirebaseLogger. Each log method
 * picks a fixed action number, turns it into an event name through decodeKey, and fills a Bundle
 * whose keys come from TourLogKey names via eventKey. The static helpers build the common tour-id
 * and tour-type bundles. Several methods only forward to another, so their events cannot be told
 * apart from that one's.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class TourLogger {
    /**
     * Bundle is mutable, so anything added to this shared instance would reach every user of the
     * constant.
     */
    public static final Bundle EMPTY_BUNDLE = new Bundle();

    public final FirebaseLogger analytics;

    /**
     * Keys are derived from the enum constant's name, so renaming a TourLogKey constant changes
     * the logged key.
     */
    public static String eventKey(TourLogKey value) {
        return ObjectsUtil.normalize(value.name());
    }

    /**
     * Numbers without a case, such as 13, use the default branch; the result passes through the
     * same normalization as parameter keys.
     */
    public static String decodeKey(int action) {
        String obj;
        switch (action) {
            case 2:
                obj = "";
                break;
            case 3:
                obj = "";
                break;
            case 4:
                obj = "";
                break;
            case 5:
                obj = "";
                break;
            case 6:
                obj = "";
                break;
            case 7:
                obj = "";
                break;
            case 8:
                obj = "";
                break;
            case 9:
                obj = "";
                break;
            case 10:
                obj = "";
                break;
            case 11:
                obj = "";
                break;
            case 12:
                obj = "";
                break;
            case 14:
                obj = "";
                break;
            case 15:
                obj = "";
                break;
            case 16:
                obj = "";
                break;
            case 17:
                obj = "";
                break;
            case 18:
                obj = "";
                break;
            case 19:
                obj = "";
                break;
            case 20:
                obj = "";
                break;
            case 21:
                obj = "";
                break;
            case 22:
                obj = "";
                break;
            case 23:
                obj = "";
                break;
            case 24:
                obj = "";
                break;
            case 25:
                obj = "";
                break;
            case 26:
                obj = "";
                break;
            default:
                obj = "";
                break;
        }
        return ObjectsUtil.normalize(obj);
    }

    public final void logTourOpen(String tourId) {
        analytics.logEvent(decodeKey(17), tourBundle(tourId));
    }

    /**
     * Adds the selection index, explorer count and guiding flag to the tour-id bundle;
     * logGuidedSelection builds the same bundle under a different action number.
     */
    public final void logSelection(String tourId, int selectedIndex, int explorerCount, boolean isGuiding) {
        Bundle tourBundle = tourBundle(tourId);
        tourBundle.putInt(eventKey(TourLogKey.SELECTED_INDEX), selectedIndex);
        tourBundle.putBoolean(eventKey(TourLogKey.IS_GUIDING), isGuiding);
        tourBundle.putInt(eventKey(TourLogKey.EXPLORER_COUNT), explorerCount);
        analytics.logEvent(decodeKey(3), tourBundle);
    }

    public final void logTourClose(String tourId) {
        analytics.logEvent(decodeKey(4), tourBundle(tourId));
    }

    public final void logTourStep(String tourId, int tourType) {
        analytics.logEvent(decodeKey(5), tourBundleWithType(tourId, tourType));
    }

    public final void logExit() {
        Bundle bundle = new Bundle();
        // The exit flag is always logged as false.
        bundle.putBoolean(eventKey(TourLogKey.EXIT_TO_VR), false);
        analytics.logEvent(decodeKey(6), bundle);
    }

    public final void logTourOpened(String tourId, int tourType) {
        analytics.logEvent(decodeKey(14), tourBundleWithType(tourId, tourType));
    }

    /**
     * Screen and cancel events carry the tour id under SELECTED rather than TOUR_ID.
     */
    public final void logScreen(String tourId) {
        analytics.logEvent(decodeKey(22), bundleOf(TourLogKey.SELECTED, tourId));
    }

    public final void logTourCancel(String tourId) {
        analytics.logEvent(decodeKey(23), bundleOf(TourLogKey.SELECTED, tourId));
    }

    public final void logSearch(String searchTerm, String searchSource) {
        // An empty search term logs nothing.
        if (!searchTerm.isEmpty()) {
            String eventName = decodeKey(9);
            // Both values are written as strings under keys derived from the map's TourLogKey
            // entries.
            ImmutableMap params =
                    ImmutableMap.of(TourLogKey.SEARCH_SOURCE, searchSource, TourLogKey.SEARCH_TERM, searchTerm);
            Bundle bundle = new Bundle();
            for (TourLogKey key : (Iterable<TourLogKey>) params.keySet()) {
                bundle.putString(eventKey(key), (String) params.get(key));
            }
            analytics.logEvent(eventName, bundle);
        }
    }

    public final void logGuidedSelection(String tourId, int selectedIndex, int explorerCount, boolean isGuiding) {
        Bundle tourBundle = tourBundle(tourId);
        tourBundle.putInt(eventKey(TourLogKey.SELECTED_INDEX), selectedIndex);
        tourBundle.putBoolean(eventKey(TourLogKey.IS_GUIDING), isGuiding);
        tourBundle.putInt(eventKey(TourLogKey.EXPLORER_COUNT), explorerCount);
        analytics.logEvent(decodeKey(11), tourBundle);
    }

    public final void logTourStart(String tourId, int tourType) {
        analytics.logEvent(decodeKey(10), tourBundleWithType(tourId, tourType));
    }

    public final void logTourFinish(String tourId, int tourType) {
        analytics.logEvent(decodeKey(16), tourBundleWithType(tourId, tourType));
    }

    /**
     * Ending a session records the same event as logExit.
     */
    public final void endSession() {
        logExit();
    }

    /**
     * Forwards unchanged, so sight selections are logged under logSelection's action number.
     */
    public final void logSightSelected(String tourId, int selectedIndex, int explorerCount, boolean isGuiding) {
        logSelection(tourId, selectedIndex, explorerCount, isGuiding);
    }

    /**
     * Solo mode is logged as a tour start with the same bundle.
     */
    public final void logSoloMode(String tourId, int tourType) {
        logTourStart(tourId, tourType);
    }

    public final void logArTour(String tourId, int tourType) {
        analytics.logEvent(decodeKey(7), tourBundleWithType(tourId, tourType));
    }

    /**
     * Launches are logged under the same action number as logArTour.
     */
    public final void logTourLaunch(String tourId, int tourType) {
        logArTour(tourId, tourType);
    }

    public final void logDownloadCanceled(String tourId) {
        analytics.logEvent(decodeKey(12), tourBundle(tourId));
    }

    /**
     * Wires a new FirebaseLogger for the given context.
     */
    public static TourLogger create(Context context) {
        return new TourLogger(new FirebaseLogger(context));
    }

    public static Bundle bundleOf(TourLogKey key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(eventKey(key), value);
        return bundle;
    }

    /**
     * Every tour event built here carries the tour id under the TOUR_ID key.
     */
    public static Bundle tourBundle(String tourId) {
        return bundleOf(TourLogKey.TOUR_ID, tourId);
    }

    public static Bundle tourBundleWithType(String tourId, int type) {
        Bundle bundle = tourBundle(tourId);
        String eventKey = eventKey(TourLogKey.TOUR_TYPE);
        // Maps tour type 1 to 0 and type 2 to 1; any other type, such as 0 or 3, becomes 2.
        switch (type - 1) {
            case 0:
                bundle.putInt(eventKey, 0);
                break;
            case 1:
                bundle.putInt(eventKey, 1);
                break;
            default:
                bundle.putInt(eventKey, 2);
                break;
        }
        return bundle;
    }

    public TourLogger(FirebaseLogger firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }
}
