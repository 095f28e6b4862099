// Stand-in for the account-menu library's accounts-model updater type (obfuscated as crt; the
// library can't be had here). The app's decompiled BaseController is one: a lifecycle observer
// (q) that, while its screen is started, keeps the accounts model equal to the device's accounts.
package unnamed;

public abstract class crt {
}
