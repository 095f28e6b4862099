// Stand-in for the support fragment a Play services error dialog can be shown from.
package unnamed;

public class HostFragment extends Fragment {}
