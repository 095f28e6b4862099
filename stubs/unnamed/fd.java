// Stand-in for the support library's Fragment under its obfuscated name fd: the same class as
// unnamed.Fragment, which does the work.
package unnamed;

public class fd extends Fragment {
}
