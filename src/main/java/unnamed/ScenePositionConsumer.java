/*
 * Callback interface that accepts a ScenePositionMessage; QueryRendererScheduler may pass null.
 */
package unnamed;

public interface ScenePositionConsumer {
    void accept(ScenePositionMessage position);
}
