/*
 * Single-method callback through which an implementer receives an integer progress value.
 */
package unnamed;

public interface ProgressListener {
  void setProgress(int progress);
}
