package unnamed;

/**
 * A {@link Condition} that accepts items whose view type is 1 or 2.
 */
final class ViewTypeFilter implements Condition {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    static final Condition INSTANCE = new ViewTypeFilter();

    private ViewTypeFilter() {}

    @Override
    public final boolean test(Object input) {
        // Types 1 and 2 are the only ones ResultsAdapter can create views for.
        int viewType = ViewUtil.getViewType((Wrapper) input);
        return viewType == 1 || viewType == 2;
    }
}
