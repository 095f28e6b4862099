// Stand-in for the support library's AppCompatDialogFragment (obfuscated as qm): a dialog
// fragment (ev); the platform dialog it shows needs no compat layer here.
package unnamed;

public class qm extends ev {
}
