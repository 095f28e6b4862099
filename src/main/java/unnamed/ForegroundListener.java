/*
 * Lifecycle listener whose single callback, onForeground, takes no arguments.
 */
package unnamed;

public interface ForegroundListener extends LifecycleListener {
    void onForeground();
}
