package unnamed;

/**
 * Holds the error and the HTTP response of one download together. DownloadProgressListener2 passes
 * a null response when the fetch completes without one.
 */
final class DownloadResult
{

    public final Exception error;
    public final HttpResponse response;

    public DownloadResult(Exception exception, HttpResponse downloadresponse)
    {
        error = exception;
        response = downloadresponse;
    }
}
