/*
 * Runnable that forwards a stored RendererEvent to the renderer held by a TouchGestureListener, on
 * whichever thread runs it.
 */
package unnamed;

public final class DeferredMessageSendRunnable implements Runnable {
    final TouchGestureListener hub;
    final RendererEvent message;

    public DeferredMessageSendRunnable(TouchGestureListener hub, RendererEvent message) {
        this.hub = hub;
        this.message = message;
    }

    public final void run() {
        this.hub.renderer.sendExpeditionsMessage(this.message);
    }
}
