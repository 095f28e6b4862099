// Stand-in for Play services' task completion listener (outside code that can't be had) under its
// obfuscated name: a(task) onComplete, called on the main thread once the task succeeds or fails.
package unnamed;

public interface cfz {
  void a(cgj task);
}
