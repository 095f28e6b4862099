// Stand-in for the account-menu library's incognito menu dialog (the library can't be had here);
// incognito is never on here (cpj.getIncognitoState() is absent), so it is the account menu.
package unnamed;

public class IncognitoMenuDialog extends AccountMenuDialog {
}
