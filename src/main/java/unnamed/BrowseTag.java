package unnamed;

/**
 * One entry of the fireball tag bar. Flag bit 1 marks a header (a selected tag), bit 2 the first
 * entry of a group, bit 4 its last, bit 8 a tag left out of analytics.
 */
public abstract class BrowseTag {
  public abstract String getId();

  public abstract String getName();

  public abstract int getDrawableRes();

  public abstract int getDrawableColorRes();

  public abstract String getGroupId();

  public abstract int getDepth();

  public abstract int getFlags();

  public final boolean isHeader() {
    return (getFlags() & 1) != 0;
  }

  public final boolean isGroupStart() {
    return (getFlags() & 2) != 0;
  }

  public final boolean isGroupEnd() {
    return (getFlags() & 4) != 0;
  }
}
