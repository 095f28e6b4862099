/*
 * Bundles the collaborators shared by all result sections and rejects a null argument at
 * construction.
 */
package unnamed;

/**
 * An object that bundles configurations of the result sections.
 */
public final class SectionConfig {
    public final SearchPresenter binder;
    public final SceneRegistry dataSource;
    public final TourCardStateCache presenter;

    public SectionConfig(SearchPresenter binder, SelectionListener selectionListener, SceneRegistry dataSource, TourCardStateCache presenter) {
        // Each argument is checked in order, so a null fails here rather than later during a
        // section bind.
        Preconditions2.checkNotNull(binder);
        this.binder = binder;
        Preconditions2.checkNotNull(selectionListener);
        Preconditions2.checkNotNull(dataSource);
        this.dataSource = dataSource;
        Preconditions2.checkNotNull(presenter);
        this.presenter = presenter;
    }
}
