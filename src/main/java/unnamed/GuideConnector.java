package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.vr.expeditions.common.events.GuideConnectedEvent;

import java.util.List;
import java.util.concurrent.ExecutionException;
import org.greenrobot.eventbus.EventBus;

/**
 * Guide connection state machine. State is one of IDLE, READY, DISCOVERING
 * or CONNECTED. This class is thread-safe.
 */
public final class GuideConnector {
    // Logging tag.
    private static final String tag = GuideConnector.class.getSimpleName();
    // Guide connection processing states.
    private static final int IDLE = 0;
    private static final int READY = 1;
    private static final int DISCOVERING = 2;
    private static final int CONNECTED = 3;
    // Tracks current state, initialized IDLE.
    private int state;

    // Server that is told which guide is selected.
    private final GuideServer guideRegistry;

    // Provides the config sent with connection requests.
    private final TourProvider requestFactory;

    // Counter used to pick guides in turn when none is selected.
    private int guideIndex = 0;

    // Guards lastAttempt.
    private final Object connectionLock;
    // The selected guide.
    private eaz currentGuide;
    // The guide that was selected before the last disconnect.
    private eaz pendingGuide = eag.a;
    // Unique-for-app context.
    private final Context context;
    // Number of connection attempts and the time of the last one.  Lock using
    // connectionLock.  Reset to 0/-1 upon successful connection.
    private Pair lastAttempt;

    public GuideConnector(Context context, GuideServer guideRegistry, TourProvider
            requestFactory) {
        this.connectionLock = new Object();
        this.context = context;
        this.guideRegistry = guideRegistry;
        this.requestFactory = requestFactory;
        currentGuide = eag.a;
        state = IDLE;
        lastAttempt = emptyAttempt();
    }

    /**
     * Connect to the selected guide, or to the next discovered guide if none is
     * selected, and return the session it sends back, or null on failure.
     */
    public final synchronized GuideSession connectToGuide(GuideDiscovery registry) {
        // Calling this while CONNECTED throws; resetState or disconnectGuide must run first.
        Preconditions2.checkState(state != CONNECTED);
        GuideSession result = null;
        // From IDLE, or without wifi, no request is made and result stays null, so the state logic
        // below still runs.
        if (state != IDLE && (NetworkUtil.isConnectedToWifi(context) || NetworkUtil.isLegacyWifi(context))) {
            List guides = registry.getGuides();
            eaz guideInfo = eag.a;
            String serviceAddress;
            // Look for the selected guide, if there is one.
            if (currentGuide.a()) {
                serviceAddress = null;
                // If the selected guide is not in the discovered list, serviceAddress stays null
                // and no request is made. When several entries share the service name, the last
                // one wins.
                for (GuideServiceInfo guide : (List<GuideServiceInfo>) guides) {
                    if (guide.serviceName.equals(((GuideServiceInfo) currentGuide.b()).serviceName)) {
                        guideInfo = eaz.b(guide);
                        serviceAddress = guide.getAddress();
                    }
                }
            } else {
                if (!guides.isEmpty()) {
                    // Mod by the size of the list.
                    int listIndex = guideIndex++ % guides.size();
                    StringBuilder stringBuilder = new StringBuilder(41);
                    stringBuilder.append("Picking guide ");
                    stringBuilder.append(listIndex).append(" of: ").append(guides.size());
                    stringBuilder.toString();
                    guideInfo = eaz.b((GuideServiceInfo) guides.get(listIndex));
                } else {
                    guideInfo = eag.a;
                }
                if (!guideInfo.a()) {
                    serviceAddress = null;
                } else {
                    serviceAddress = ((GuideServiceInfo) guideInfo.b()).getAddress();
                }
            }

            String valueOf = String.valueOf(serviceAddress);
            if (valueOf.length() != 0) {
                "Connecting to: ".concat(valueOf);
            } else {
                new String("Connecting to: ");
            }
            if (serviceAddress != null && guideInfo.a()) {
                AsyncHttpFetcher queue = AsyncHttpFetcher.getInstance();
                try {
                    Integer attemptCount;
                    // The count and its time are read and replaced together under connectionLock.
                    synchronized (connectionLock) {
                        long currentTime = System.currentTimeMillis();
                        Pair attempt = lastAttempt;
                        long now = System.currentTimeMillis();
                        // A previous attempt ten minutes ago or more restarts the count.
                        if (((Long) attempt.second).longValue() >= 0L
                                && now - ((Long) attempt.second).longValue() >= 600000L) {
                            attempt = new Pair<>(0, currentTime);
                        }
                        // With lastAttempt (2, t), a call within 600000 ms of t gives 3 and a
                        // later call gives 1. The empty pair (0, -1) gives 1.
                        attemptCount = ((Integer) attempt.first).intValue() + 1;
                        lastAttempt = new Pair<>(attemptCount, currentTime);
                    }
                    // Pass number of attempts to the request config.
                    ResponseBody serializedEntryGuideRequestConfig = FeatureFlags.createRequestConfig(context,
                            requestFactory.getConfig(), attemptCount.intValue(), guideRegistry.server.getPort());
                    HttpRequest httpRequest = new HttpRequest(serviceAddress);
                    httpRequest.addHeader("User-Agent", FeatureFlags.userAgent(context));
                    httpRequest.body = new ResponseEntity(serializedEntryGuideRequestConfig);
                    httpRequest.timeoutMillis = 10000;
                    // get() blocks until the response arrives while this object's monitor is held,
                    // so every other synchronized method waits for it.
                    ResponseBody responseBodies = (ResponseBody) queue.execute(httpRequest,
                            (DownloadCallback) null).get();
                    // Set before parsing so that, if parsing throws, the catch below removes this
                    // guide from the registry.
                    currentGuide = guideInfo;
                    result = FeatureFlags.parseGuideSession(responseBodies);
                } catch (ServiceException | ParseErrors | InterruptedException | ExecutionException e) {
                    String guideName = getCurrentGuideName();
                    String exception = String.valueOf(e);
                    StringBuilder stringBuilder2 = new StringBuilder(String.valueOf(guideName).length() + 39 + exception.length());
                    stringBuilder2.append("Failed connecting to HTTP server via: ");
                    stringBuilder2.append(guideName);
                    stringBuilder2.append(" ").append(exception);
                    Log.w(tag, stringBuilder2.toString(), e);
                    // removeGuide does nothing unless currentGuide.a() holds.
                    registry.removeGuide(currentGuide);
                }
            }
        }
        // On success the connected event is posted only in DISCOVERING, the server is told the
        // guide, and the attempt count is cleared.
        if (result != null) {
            if (state == DISCOVERING) {
                EventBus.getDefault().post(GuideConnectedEvent.ofDefault());
            }
            guideRegistry.setGuide((GuideServiceInfo) currentGuide.b());
            state = CONNECTED;
            // Reset to empty attempt count and timestamp.
            synchronized (connectionLock) {
                lastAttempt = emptyAttempt();
            }
        } else if (state == DISCOVERING) {
            EventBus.getDefault().post(new GuideConnectedEvent(2));
            disconnectGuide();
        } else {
            // Any other failure, including a call made while IDLE, leaves the state READY.
            state = READY;
        }
        return result;
    }

    /**
     * Get the current guide's name for debugging purposes.
     */
    public final synchronized String getCurrentGuideName() {
        // Returns the address, or an empty string when currentGuide.a() does not hold.
        return currentGuide.a() ? ((GuideServiceInfo) currentGuide.b()).getAddress() : "";
    }

    /**
     * An attempt count of zero with no attempt time.
     */
    private static final Pair emptyAttempt() {
        return new Pair<>(0, -1L);
    }

    /**
     * Select again the guide that was selected before the last disconnect.
     */
    public final synchronized void retryPendingGuide() {
        // Does nothing unless disconnectGuide recorded a guide; selectGuide then clears
        // pendingGuide.
        if (pendingGuide.a()) {
            selectGuide((GuideServiceInfo) pendingGuide.b());
        }
    }

    /**
     * Move back to READY unless idle.
     */
    public final synchronized void resetState() {
        // Pending callbacks are released whatever the current state is.
        guideRegistry.pendingCallbacks.release();
        if (state != IDLE) {
            state = READY;
        }
    }

    /**
     * Set the selected guide to the provided value.
     */
    public final synchronized void selectGuide(GuideServiceInfo guide) {
        // Reselecting the same guide keeps the state and attempt count; when connected it only
        // posts the connected event again.
        if (currentGuide.a() && ((GuideServiceInfo) currentGuide.b()).equals(guide)) {
            if (state == CONNECTED) {
                EventBus.getDefault().post(GuideConnectedEvent.ofDefault());
            }
            return;
        }
        // A null guide clears the selection and moves to READY, so connectToGuide then picks
        // discovered guides in turn.
        currentGuide = eaz.c(guide);
        guideRegistry.setGuide(guide);
        if (!currentGuide.a()) {
            this.state = READY;
        } else {
            state = DISCOVERING;
        }
        pendingGuide = eag.a;
        // A new selection starts a fresh attempt count.
        lastAttempt = emptyAttempt();
    }

    /**
     * Disconnect from guide service.
     */
    public final synchronized void disconnectGuide() {
        // Calling again while IDLE does nothing, so a second call does not overwrite pendingGuide.
        if (state != IDLE) {
            pendingGuide = currentGuide;
            currentGuide = eag.a;
            guideRegistry.setGuide(null);
            state = IDLE;
        }
    }

    /**
     * Get the selected guide, if any
     */
    public final synchronized eaz getGuide() {
        return currentGuide;
    }

    /**
     * Return true if connected to guide service.
     */
    public final synchronized boolean isConnected() {
        return state == CONNECTED;
    }

    /**
     * Return true if controller is idle.
     */
    public final synchronized boolean isIdle() {
        return state == IDLE;
    }
}
