/*
 * Implements StreetViewDownloader's HTTP hooks on an AsyncHttpFetcher and turns its asynchronous
 * fetches into blocking calls with fixed timeouts. downloadFile fetches with a
 * DownloadProgressListener2 feeding a ResultSink and waits up to 300 seconds. An error, a missing
 * response or a non-200 status becomes IOException. getJson and postJson send JSON requests and
 * wait up to 60 seconds on the fetch's future for a String.
 */
package unnamed;

import com.google.vr.expeditions.jni.streetview.StreetViewDownloader;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreetViewHttpHandler
    implements StreetViewDownloader.HttpHandler {
    
    /**
     * Assigned 0 in the static block and read by DownloadProgressListener2.
     */
    public static final int INITIAL_VALUE;
    private final AsyncHttpFetcher httpFetcher;
    

	public StreetViewHttpHandler() {
        httpFetcher = new AsyncHttpFetcher(new NamedThreadFactory("AndroidAsyncHttpFetcher"));
        // SSL setup happens in the constructor, so it is done before any fetch on this handler.
        SecurityUtils.initSslContext(httpFetcher);
    }


    @Override
    public final void downloadFile(String s, String s1)
            throws IOException, InterruptedException, ExecutionException, TimeoutException {
        (new StringBuilder(17 + String.valueOf(s).length() + String.valueOf(s1).length())).
         append("download file:").append(s).append(" - ").append(s1).toString();
        HttpRequest httprequest = new HttpRequest(s);
        ResultSink resultsink = ResultSink.create();
        httpFetcher.fetch(httprequest, s1, new DownloadProgressListener2(resultsink));
        //使用异步http进行下载
        DownloadResult downloadresult = (DownloadResult)resultsink.get(300L, TimeUnit.SECONDS);
        // The checks run in order: a fetch error is wrapped first, then a null response, then the
        // status. A 404 becomes IOException "http response:404".
        if (downloadresult.error != null)
            throw new IOException("Exception during http fetch", downloadresult.error);
        if (downloadresult.response == null)
            throw new IOException("null DownloadResponse");
        if (downloadresult.response.getStatusCode() != 200)
        {
            int j = ((DownloadResult) (downloadresult)).response.getStatusCode();
            throw new IOException((new StringBuilder(25)).append("http response:").append(j).toString());
        } else
        {
            return;
        }
    }


    @Override
    public final String getJson(String s)
            throws InterruptedException, ExecutionException, TimeoutException {
        HttpRequest httprequest = new HttpRequest(s);
        httprequest.setHeader("Content-Type", "application/json; charset=utf-8");
        // With a null callback the body comes only through the returned future. A failed fetch
        // surfaces as ExecutionException, and a slow one as TimeoutException after 60 seconds.
        return (String)httpFetcher.fetch(httprequest, (FetchCallback) null).get(60L, TimeUnit.SECONDS);
    }


    @Override
    public final String postJson(String s, String s1)
            throws InterruptedException, ExecutionException, TimeoutException {
        HttpRequest httprequest = new HttpRequest(s, null);
        httprequest.setHeader("Content-Type", "application/json; charset=utf-8");
        httprequest.setHeader("Accept", "application/json");
        httprequest.setHeader("Accept-Charset", "utf-8");
        // The string s1 becomes the request body through StringBody.
        httprequest.body = new StringBody(s1);
        return (String)httpFetcher.fetch(httprequest, (FetchCallback) null).get(60L, TimeUnit.SECONDS);
    }
	
    static
    {
        INITIAL_VALUE = 0;
        StreetViewHttpHandler.class.getSimpleName();
    }
}
