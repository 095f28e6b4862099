package unnamed;

/**
 * An entry of the Join tab's guide list (GuideAdapter.list). Guide cards (GuideCardItem) are the
 * entries this list holds.
 */
public abstract class GuideItem {
}
