/*
 * First stage of handling an HTTP reply. onResult fails the ResultSink with an IOException when
 * there is no response or the status is not 200. Otherwise it keeps the etag header and attaches
 * ResponseBodyHandler and ProtoResponseCallback. Both share this object's buffer, ids, revision
 * and etag, which they use to gather the body and finish the result.
 */
package unnamed;

import java.io.IOException;

final class HttpResponseListener implements ConnectCallback {
  public HttpResponseListener(ResultSink resultSink, String url, String tourId, String panoId, Long revision) {
    this.callback = resultSink;
    this.url = url;
    this.tourId = tourId;
    this.panoId = panoId;
    this.revision = revision;
    this.responseBuffer = new hcx();
    this.etag = Absent.INSTANCE;
  }
  @Override
  public final void onResult(Exception exception, HttpResponse asyncHttpResponse) {
    // The passed exception is not examined; only a null response counts as failure here.
    if (asyncHttpResponse == null) {
      ResultSink resultSink = callback;
      String url = String.valueOf(this.url);
      resultSink.setException(new IOException(url.length() != 0 ? "Null asyncHttpResponse for ".concat(url) : new String("Null asyncHttpResponse for ")));
      return;
    }
    // Any status other than 200 is an error, other 2xx codes included, e.g. "Got code 304 for
    // <url>".
    if (asyncHttpResponse.code() != 200) {
      ResultSink resultSink2 = callback;
      int code = asyncHttpResponse.code();
      resultSink2.setException(new IOException(new StringBuilder(String.valueOf(url).length() + 25).append("Got code ").append(code).append(" for ").append(url).toString()));
      return;
    }
    String etagHeader = asyncHttpResponse.headers().get("etag");
    // etag stays absent unless the header exists; ProtoResponseCallback copies it into the result
    // only when present.
    if (etagHeader != null) {
      etag = Optional.of(etagHeader);
    }
    // Body callbacks are attached only after the status check, so a failed reply never has its
    // body gathered.
    asyncHttpResponse.setDataCallback(new ResponseBodyHandler(this));
    asyncHttpResponse.setEndCallback(new ProtoResponseCallback(this));
  }
  public final hcx responseBuffer;

  public Optional etag;

  final ResultSink callback;

  final String url;

  final String tourId;

  final String panoId;

  final Long revision;
}
