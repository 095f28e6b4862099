package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the http server that guides talk to, along with the currently
 * selected guide.
 */
final class GuideServer {
    // The application context.
    public final Context appContext;
    // Backing storage for the guide server.
    public final ExplorerStorage cache;
    // The http server that serves the guide's requests.
    public final PanoramaServer server;
    public final ReceiverHolder listener;
    public final GuideListener guideStore;

    // Queue for panorama downloads.
    public final DelayedTaskQueue downloads = new DelayedTaskQueue("PanoDownloads", eaz.b(Long.valueOf(30000L)), eaf.a);
    /**
     * Wrapped in a synchronized set so it can be read and changed from more than one thread.
     */
    public final Set activeRequests = Collections.synchronizedSet(new HashSet<>());
    // The guide currently connected to the server, if any.
    public eaz currentGuide = eag.a;
    // The tag used for debugging.
    public static final String tag = GuideServer.class.getSimpleName();
    public final DownloadState pendingCallbacks = new DownloadState();

    public GuideServer(Context context, ReceiverHolder listener, GuideListener guideStore) {
        appContext = context.getApplicationContext();
        this.cache = new ExplorerStorage(context);
        this.server = new PanoramaServer(cache);
        this.listener = listener;
        this.guideStore = guideStore;

        // Paths are matched as regular expressions, so "/download/.*" matches every path under
        // /download/.
        server.port.addGet("/download/.*", new AssetDownloadHandler(this));
        server.port.addPost("/upgrade.*", new ApkUpdateHandler(this));
        // One handler serves both GET and POST viewpoint requests.
        GuideRequestHandler viewpointHandler = new GuideRequestHandler(this);
        server.port.addGet("/viewpoint.*", viewpointHandler);
        server.port.addPost("/viewpoint.*", viewpointHandler);
        server.port.addGet("/healthcheck.*", new CurrentGuideHandler(this));
    }

    /**
     * Returns TRUE if the http request originated from the currently connected
     * guide.  Otherwise, sends a "Bad request" message and returns false.
     *
     * @param request The Http request to check.
     */
    public final boolean isGuideRequest(hja request) {
        // The request must be a ServerRequestImpl on a ClientConnection; any other type throws
        // ClassCastException here.
        ServerResponseImpl impl = (ServerResponseImpl) request;
        String ipAddress = impl.socket.remoteAddress.getAddress().toString().substring(1);
        eaz guide = getGuide();
        if (guide.a() && ipAddress.equals(((GuideServiceInfo) guide.b()).getHost())) {
            return true;
        } else {
            String valueOf = String.valueOf(ipAddress);
            Log.w(tag, valueOf.length() != 0 ? "Request from invalid guide at: ".concat(valueOf) : new String("Request from invalid guide at: "));
            // The 400 status is set before send() so it goes out with the response.
            impl.code = 400;
            impl.end();
            return false;
        }
    }

    /**
     * Set the current guide to the provided value, possibly a null value.
     */
    public final synchronized void setGuide(GuideServiceInfo guide) {
        // Synchronized together with getGuide, so a guide set on one thread is seen by another
        // that reads through getGuide.
        this.currentGuide = eaz.c(guide);
    }

    public final synchronized eaz getGuide() {
        return currentGuide;
    }
}
