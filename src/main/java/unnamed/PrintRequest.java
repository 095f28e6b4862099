package unnamed;

import android.app.Activity;

import java.io.InputStream;

/**
 * Bundles what PrintAdapter needs. The adapter reads the content stream once, at its first write.
 */
public final class PrintRequest {
    public final Activity activity;
    public final InputStream content;
    public final String title;

    public PrintRequest(Activity activity, InputStream inputStream, String title) {
        this.activity = activity;
        this.content = inputStream;
        this.title = title;
    }
}
