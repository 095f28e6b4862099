/*
 * Handles the reply to a guide status request started by GuideDiscovery.requestStatus. A failed
 * request or an undecodable body hands the service back to scheduleStatusRetry, which waits 1500
 * ms and asks again with one retry fewer while retries remain. A decoded status whose owner
 * carries a certificate URL leads to a second request to the explorer status URL, handled by
 * HttpRequestCallback2; any other decoded status is attached to the service and added to the
 * registry.
 */
package unnamed;

import android.util.Log;

/**
 * Callback to handle status checks for discovered guides.
 */
final class GuideStatusCallback extends DownloadCallback {
    // The source discovery service.
    final GuideDiscovery discovery;
    // The target service.
    final DiscoveredService service;
    // Remaining number of times the request can be retried before completely
    // abandoned.
    final int retriesLeft;

    public GuideStatusCallback(GuideDiscovery discovery, DiscoveredService service, int retriesLeft) {
        this.discovery = discovery;
        this.service = service;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onCompleted(Exception e, Object response, Object result) {
        ResponseBody body = (ResponseBody) result;

        GuideDiscovery registry = this.discovery;
        DiscoveredService guide = this.service;
        // Starting from 3, failures give retries with 2, 1 and 0; a failure at 0 stops because
        // scheduleStatusRetry needs a count above zero, so at most four requests are made.
        int retries = this.retriesLeft;

        if (e != null) {
            String tag = GuideDiscovery.tag;
            StringBuilder sb = new StringBuilder();
            String statusString;
            if (response != null) {
                statusString = Integer.toString(((HttpResponse) response).getStatusCode());
            } else {
                statusString = "null response";
            }
            // Exactly one retry left reads "try", any other count reads "tries".
            String triesLeft = retries == 1 ? "try left. " : "tries left. ";
            sb.append("Error ").append(statusString).append(" getting guide status for ").append(guide.getHost()).append(" ").append(retries).append(triesLeft)
                    .append(e);
            String string = new String(sb);
            Log.w(
                    tag,
                    string
            );
            registry.scheduleStatusRetry(guide, retries);
            return;
        }

        StatusResponse parsed2;

        try {
            parsed2 = FeatureFlags.parseGuideStatus(body);
        } catch (ServiceException | ParseErrors e2) {
            Log.e(GuideDiscovery.tag, "Unable to decode guide status response.");
            registry.scheduleStatusRetry(guide, retries);
            return;
        }

        // Bit 1 of bits must be set before owner is read, and a null parse result skips this
        // branch too.
        if (parsed2 != null && (parsed2.bits & 1) != 0) {
            OwnerInfo details = parsed2.owner;
            // A null owner is read as OwnerInfo.DEFAULT_INSTANCE, so only a non-empty
            // certificateUrl triggers the explorer request.
            if (!(details == null ? OwnerInfo.DEFAULT_INSTANCE : details).certificateUrl.isEmpty()) {
                String host = guide.getHost();
                int port = guide.getPort();
                OwnerInfo explorerDetails = parsed2.owner;
                String explorerStatusUrl = FeatureFlags.buildExplorerStatusUrl(host, port,
                        (explorerDetails == null ? OwnerInfo.DEFAULT_INSTANCE : explorerDetails).certificateUrl);
                HttpRequest request = new HttpRequest(explorerStatusUrl);
                request.timeoutMillis = 5000;
                AsyncHttpFetcher queue = registry.getHttpQueue();
                queue.execute(request, new HttpRequestCallback2(registry, guide, retries, parsed2));
                return;
            }
        }
        // Reached for a status without the owner flag or certificate URL, and also when parsing
        // returned null.
        registry.addService(DiscoveredService.withGuideInfo(guide, parsed2, eag.a));
    }
}
