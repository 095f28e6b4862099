// Stand-in for the account-menu library's close callback (the library can't be had here):
// onClose() asks the menu to close.
package unnamed;

public interface OnCloseListener {
  void onClose();
}
