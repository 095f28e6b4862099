// Stand-in for the support library's DialogFragment under the name some callers use
// (DialogFragmentBase): the same dialog fragment as ev.
package unnamed;

public class DialogFragmentBase extends ev {
}
