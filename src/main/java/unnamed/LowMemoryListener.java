/*
 * Lifecycle listener whose single callback, onLowMemory, takes no arguments.
 */
package unnamed;

public interface LowMemoryListener extends LifecycleListener {
    void onLowMemory();
}
