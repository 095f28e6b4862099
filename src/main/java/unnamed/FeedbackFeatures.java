/*
 * Declares the two features that feedback calls can require, each at version 1, and lists both in
 * ALL_FEATURES.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeedbackFeatures {
    public static final Feature[] ALL_FEATURES;
    public static final Feature SEND_SILENT_FEEDBACK;
    public static final Feature START_FEEDBACK_ACTIVITY;

    static {
        Feature feature = new Feature("new_send_silent_feedback", 1);
        SEND_SILENT_FEEDBACK = feature;
        Feature feature2 = new Feature("new_start_feedback_activity", 1);
        START_FEEDBACK_ACTIVITY = feature2;
        // The order is send-silent first, then start-activity.
        Feature[] featureArr = new Feature[2];
        featureArr[0] = feature;
        featureArr[1] = feature2;
        ALL_FEATURES = featureArr;
    }
}
