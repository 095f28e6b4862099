package unnamed;

/** This interface defines a common interface for modules that handle asynchronous loading tasks. */
public interface Reloadable {
  /** Cancels any ongoing loading or pending work. */
  void reload();
}
