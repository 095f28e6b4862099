// Stand-in for the account-menu library's result listener (obfuscated as cpu; the library can't
// be had here): a(result) is told of each crc result of the embedded menu.
package unnamed;

public interface cpu {
  void a(Object result);
}
