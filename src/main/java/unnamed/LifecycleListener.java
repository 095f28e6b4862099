package unnamed;

/** Anything that AppLifecycleMonitor notifies; the sub-interfaces say which events it wants. */
public interface LifecycleListener {}
