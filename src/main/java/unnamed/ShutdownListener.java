/*
 * Lifecycle listener whose single callback, dispose, takes no arguments.
 */
package unnamed;

public interface ShutdownListener extends LifecycleListener {
    void dispose();
}
