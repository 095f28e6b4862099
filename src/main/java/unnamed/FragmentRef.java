package unnamed;

/**
 * A Ref (denoted by its name) of the PanoDetailFragment's instance.
 */
final class FragmentRef {
    final PanoDetailFragment fragment;

    /**
     * Lets PointViewHolder reach the fragment's callbacks through PointListAdapter.listener.
     */
    public FragmentRef(PanoDetailFragment fragment) {
        this.fragment = fragment;
    }
}
