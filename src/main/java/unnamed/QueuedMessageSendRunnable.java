/*
 * Package-private runnable that sends its stored RendererEvent through the given
 * TouchGestureListener's renderer whenever it is run.
 */
package unnamed;

final class QueuedMessageSendRunnable implements Runnable {
    final TouchGestureListener hub;
    final RendererEvent message;

    public QueuedMessageSendRunnable(TouchGestureListener touchGestureListener, RendererEvent rendererEvent) {
        this.hub = touchGestureListener;
        this.message = rendererEvent;
    }

    public final void run() {
        this.hub.renderer.sendExpeditionsMessage(this.message);
    }
}
