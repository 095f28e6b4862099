/*
 * Refreshes the viewer profile through the activity's GvrApi; onResume queues it on the render
 * view when Daydream is supported.
 */
package unnamed;

final class RefreshProfileRunnable implements Runnable {
    final ExpeditionsActivity activity;

    public RefreshProfileRunnable(ExpeditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.gvrLayout.getGvrApi().refreshViewerProfile();
    }
}
