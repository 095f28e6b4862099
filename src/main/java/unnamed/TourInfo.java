/*
 * Declares the per-tour fields that TourBuilder merges from a local and a server source and
 * TourSnapshot copies; the three sets come from the inherited ImageryProvider.
 */
package unnamed;

/**
 * Basic information about a tour.
 * @see ImageryProvider
 */
public interface TourInfo extends ImageryProvider {
  public abstract String getId();
  public abstract int getRevision();
  public abstract String getTitleKey();
  public abstract ImmutableMap getTexts();
  public abstract String getSubtitle();
  public abstract ImmutableMap getImages();
  public abstract String getDescription();
  public abstract String getUrl();
  public abstract String getThumbnailUrl();
  public abstract String getShortUrl();
  public abstract ImmutableList getBounds();
}
