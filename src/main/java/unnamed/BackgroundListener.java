/*
 * Lifecycle listener whose single callback, onBackground, takes no arguments.
 */
package unnamed;

public interface BackgroundListener extends LifecycleListener {
    void onBackground();
}
