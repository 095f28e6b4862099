// Stand-in for AndroidX's lifecycle Observer (obfuscated as ai): a(value) is onChanged.
package unnamed;

public interface ai {
  /** onChanged */
  void a(Object value);
}
