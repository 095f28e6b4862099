package unnamed;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * Callback for a guide's owner certificate: reads the PEM public key and adds the guide's service
 * with its status and key. On a failure the status request is retried.
 */
final class HttpRequestCallback2 implements FetchCallback {
    final GuideDiscovery discovery;
    final DiscoveredService service;
    final int retriesLeft;
    final StatusResponse status;

    public HttpRequestCallback2(GuideDiscovery discovery, DiscoveredService service, int retriesLeft, StatusResponse status) {
        this.discovery = discovery;
        this.service = service;
        this.retriesLeft = retriesLeft;
        this.status = status;
    }

    @Override
    public final void onCompleted(Exception e, HttpResponse response, String result) {
        PublicKey key;
        try {
            if (e != null) {
                throw e;
            }
            key = parsePublicKey(result);
        } catch (Exception error) {
            Log.w(GuideDiscovery.tag, "Error getting guide certificate for " + service.getHost() + ": " + error);
            discovery.scheduleStatusRetry(service, retriesLeft);
            return;
        }
        discovery.addService(DiscoveredService.withGuideInfo(service, status, Optional.of(key)));
    }

    /** The key of a PEM "PUBLIC KEY" block (an X.509 SubjectPublicKeyInfo). */
    static PublicKey parsePublicKey(String pem) throws Exception {
        String body = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").replaceAll("\\s", "");
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT));
        try {
            return KeyFactory.getInstance("RSA").generatePublic(spec);
        } catch (java.security.spec.InvalidKeySpecException notRsa) {
            return KeyFactory.getInstance("EC").generatePublic(spec);
        }
    }
}
