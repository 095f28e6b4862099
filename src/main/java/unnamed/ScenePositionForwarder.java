/*
 * ScenePositionConsumer that forwards each scene position to the TouchGestureListener's listener
 * through onPanoEvent.
 */
package unnamed;

final class ScenePositionForwarder implements ScenePositionConsumer {
    final TouchGestureListener hub;

    public ScenePositionForwarder(TouchGestureListener touchGestureListener) {
        this.hub = touchGestureListener;
    }

    @Override
    public final void accept(ScenePositionMessage scenePositionMessage) {
        this.hub.listener.onPanoEvent(scenePositionMessage);
    }
}
