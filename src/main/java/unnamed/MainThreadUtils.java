/*
 * Static helpers for finding the Activity behind a Context, comparing possibly-null values, and
 * checking or posting to the main thread. The main Looper's thread and a Handler on it are looked
 * up on first use and cached in static fields. Three instance methods have empty bodies.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * A class for thread checking and posting to the main thread
 */
public class MainThreadUtils {

    private static volatile Handler mainHandler;

    public static Activity getActivityOrThrow(Context context) {
        Activity activity = getActivity(context);
        if (activity != null) {
            return activity;
        }
        throw new IllegalArgumentException("Could not extract activity from context");
    }

    //Returns activity for context if contained.
    public static Activity getActivity(Context context) {
        Preconditions2.checkNotNull(context, "context cannot be null");
        // A Service or Application context never wraps an Activity here, so the search ends at
        // once with null.
        int vr = (context instanceof Service) || (context instanceof Application) ? 1 : 0;
        if (vr != 0) {
            return null;
        }

        // Unwraps ContextWrapper layers until an Activity appears; the cap of 1000 steps returns
        // null instead of looping forever on a chain that never ends.
        for (int i = 0; i < 1000; i++) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (!(context instanceof ContextWrapper)) {
                return null;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }


    public void onEvent(Object obj, Object obj22, Object obj3) {
    }


    /**
     * Returns true if two objects are equivalent, and both handle null values.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        // Both null gives true; a null first value with a non-null second gives false.
        return obj != null ? obj.equals(obj2) : obj2 == null;
    }

    public void onItemsChanged(List list) {
    }

    public void onReset() {
    }

    private static Thread mainThread;


    public static void checkBackgroundThread() {
        boolean onMainThread = isOnMainThread();
        if (onMainThread) {
            throw new RuntimeException("Must be called on a background thread");
        }
    }

    public static void checkUiThread() {
        boolean onMainThread = isOnMainThread();
        if (!onMainThread) {
            throw new RuntimeException("Must be called on the UI thread");
        }
    }

    /**
     * Returns a handler that posts on the main thread.
     */
    public static Handler getMainHandler() {
        // There is no lock, so concurrent first calls may each build a Handler; all target the
        // same main Looper, and the last write is kept.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper
                    .getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isOnMainThread() {
        // mainThread is not volatile; a thread that still sees null simply looks the same thread
        // up again.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        return Thread.currentThread() == mainThread;
    }

    public static void postToMain(Runnable cb) {
        getMainHandler().post(cb);
    }
}
