package unnamed;

/**
 * Posted on the event bus when the guide starts a new run of annotation (drawing) touches, before
 * the first of them is handed to the renderer.
 */
public final class AnnotationsStartEvent {
}
