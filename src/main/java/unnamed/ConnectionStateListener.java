package unnamed;

/**
 * Forwards value changes to the downloader's listener.
 */
final class ConnectionStateListener implements ValueListener {
    final PanoramaDownloader host;
    public ConnectionStateListener(PanoramaDownloader host) {
        this.host = host;
    }

    @Override
    public final void accept(boolean isConnected) {
        // The boolean is ignored; every call finishes the pending download.
        host.listener.onUnzipFinished();
    }

    @Override
    public final void accept(int statusCode) {
        PanoramaDownloader holder = host;
        // The status code is ignored; progress is always shown at 1.0f with the given string
        // resource.
        holder.listener.onUnzipFailed(TypedValue2.ofWeight(holder.context.getString(2131886602), 1.0f));
    }
}
