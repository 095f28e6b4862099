/*
 * Sends a GET-style request for a URL through an AsyncHttpFetcher after applying a fixed header
 * map. The reply goes to an HttpResponseListener, which reports into the given ResultSink. Tour
 * id, pano id and revision are not sent; they travel with the listener for use when the body is
 * parsed.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

final class HeaderedRequestSender {
  private final Map headers;
  private final AsyncHttpFetcher fetcher;

  protected final void fetch(String url, ResultSink resultSink, String tourId, String panoId, Long revision) {
    HttpRequest request = new HttpRequest(url);
    
    Set entries = this.headers.entrySet();
    Set<Map.Entry> entries2 = entries;

    for (Map.Entry entry : entries2) {
      String key = (String) entry.getKey();
      String value = (String) entry.getValue();
      request.setHeader(key, value);
    }

    // After request.a(), the User-Agent header is read back and "; gzip" is appended; if that
    // header is absent, String.valueOf yields "null; gzip".
    request.a();
    HttpHeaders m = request.c;
    String userAgent = m.get("User-Agent");
    String valueOf = String.valueOf(userAgent);
    request.setHeader("User-Agent", valueOf.concat("; gzip"));
    fetcher.a(request, new HttpResponseListener(resultSink, url, tourId, panoId, revision));
  }

  public HeaderedRequestSender(AsyncHttpFetcher fetcher, Map headersMap) {
    this.fetcher = fetcher;
    headers = headersMap;
  }
}
