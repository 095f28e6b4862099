// Stand-in for the account-menu library's visual-element binder (the library can't be had here;
// its analytics service is a Google server): what a menu item's view is logged through; no caller
// calls a member of it.
package unnamed;

public interface VisualElementBinder {}
