/*
 * Connects an asynchronous download to a ResultSink. StreetViewHttpHandler.downloadFile blocks on
 * that sink. onComplete wraps the error and the response, cast to HttpResponse, in a
 * DownloadResult and sets it on the sink.
 */
package unnamed;

import java.io.File;

final class DownloadProgressListener2 extends DownloadCallback
{
    final ResultSink listener;

    @Override
    public final void onComplete(Exception error, Object response, Object destination)
    {
        File file = (File)destination;
        if (response == null)
        {
            int k = StreetViewHttpHandler.INITIAL_VALUE;
        } else
        {
            int k = StreetViewHttpHandler.INITIAL_VALUE;
            int l = ((HttpResponse)response).getStatusCode();
            (new StringBuilder(21)).append("completed:").append(l).toString();
        }
        // The sink is set on every completion, even with an error or a null response. The waiting
        // side checks error first, then a null response, then the status code.
        listener.set(new DownloadResult(error, (HttpResponse)response));
    }

    @Override
    public final void onProgress(long total, long current)
    {
        int i = StreetViewHttpHandler.INITIAL_VALUE;
        (new StringBuilder(53)).append("progress: ").append(total).append(" / ").append(current).toString();
        //表示异步的http下载进度
    }


    public DownloadProgressListener2(ResultSink resultsink)
    {
        super();
        listener = resultsink;
    }
}
