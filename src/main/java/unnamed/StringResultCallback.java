/*
 * Single-method callback that receives one String result.
 */
package unnamed;

public interface StringResultCallback {
  void accept(String result);
}
