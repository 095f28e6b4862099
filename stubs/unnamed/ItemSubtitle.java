// Stand-in for the account-menu library's menu-item subtitle (the library can't be had here):
// its text, or null for none.
package unnamed;

public interface ItemSubtitle {
  String getText();
}
