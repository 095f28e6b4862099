// Stand-in for the account-menu library's lifecycle-bound event logger (obfuscated as crt; the
// library can't be had here): an AccountEventLogger that screens register as a lifecycle observer.
package unnamed;

public class crt extends AccountEventLogger implements LifecycleRegistry.Observer {
}
