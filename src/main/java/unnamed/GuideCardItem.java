package unnamed;

/**
 * A guide's card in the Join tab: the guide as last found on the network, and the card's position
 * number, which orders the list (GuideListFragment.refreshList numbers new guides from 1 up and
 * keeps a card's number while its guide stays found).
 */
public final class GuideCardItem extends GuideItem {
  public final GuideServiceInfo guide;
  public final int position;

  public GuideCardItem(GuideServiceInfo guide, int position) {
    this.guide = guide;
    this.position = position;
  }
}
