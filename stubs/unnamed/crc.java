// Stand-in for the account-menu library's menu result (obfuscated as crc; the library can't be
// had here): the account that the embedded menu's user picked, or null.
package unnamed;

public final class crc {
  public final AccountInfo account;

  public crc(AccountInfo account) {
    this.account = account;
  }
}
