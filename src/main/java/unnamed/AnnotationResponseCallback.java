/*
 * Adapts the fetcher's completion callback to AnnotationManager.handleResponse, passing along the
 * sink created for that request; the middle argument is ignored.
 */
package unnamed;

final class AnnotationResponseCallback extends DownloadCallback {
    final ResultSink callback;

    public AnnotationResponseCallback(final AnnotationManager owner, final ResultSink callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    final AnnotationManager owner;

    @Override
    public final void onComplete(final Exception status, final Object s, final Object part) {
        final ResponseBody parts = (ResponseBody) part;
        this.owner.handleResponse(status, parts, this.callback);
    }
}
