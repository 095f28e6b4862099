// Stand-in for the account-menu library's observable-value listener (the library can't be had
// here): what a ListenerHolder keeps; no caller calls a member of it.
package unnamed;

public interface ChangeListener {}
