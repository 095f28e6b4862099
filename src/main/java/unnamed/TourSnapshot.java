/*
 * Freezes a TourBuilder's merged values into final fields, so Tour reads one consistent view even
 * when the builder's slots change later. Besides the TourDetails getters, it derives a preview
 * from the remote source. It also builds a map from slot tag to revision and secondary set, which
 * Tour.getDownloadStatus compares. Equality and hashing use only the tour id, so snapshots of the
 * same tour at different revisions are equal.
 */
package unnamed;

import java.util.Arrays;

public final class TourSnapshot implements TourDetails {
  public final String tourId;
  private final int revision;
  public final String titleKey;
  public final ImmutableMap texts;
  public final ImmutableMap images;
  public final String id;
  public final String description;
  public final String url;
  public final String thumbnailUrl;
  public final String shortUrl;
  public final ImmutableList bounds;
  public final ImmutableSet pois;
  public final ImmutableSet routes;
  public final ImmutableSet photoSets;
  public final Optional preview;
  public final ImmutableMap urls;

  /**
   * Each getter on details runs once here, so the snapshot does not follow later changes to the
   * builder's tours.
   */
  protected TourSnapshot(TourDetails details) {
    Preconditions.checkNotNull(details);
    this.tourId = details.getId();
    this.revision = details.getRevision();
    this.titleKey = details.getTitleKey();
    this.texts = details.getTexts();
    this.images = details.getImages();
    // The field named id holds the subtitle, and getSubtitle returns it.
    this.id = details.getSubtitle();
    this.description = details.getDescription();
    this.url = details.getUrl();
    this.thumbnailUrl = details.getThumbnailUrl();
    this.shortUrl = details.getShortUrl();
    this.bounds = details.getBounds();
    this.pois = details.getPrimary();
    this.routes = details.getSecondary();
    this.photoSets = details.getTertiary();

    Optional[] previews = new Optional[2];
    // details must be a TourBuilder, and any remote source a RemoteTourSource; other
    // implementations fail these casts with ClassCastException.
    TourBuilder builder = (TourBuilder) details;
    ExtendedProvider remoteSource = builder.remoteSource;
    Optional remotePreview;
    if (remoteSource != null) {
      PreviewProto remote = ((RemoteTourSource) remoteSource).proto.preview;
      // With a remote source the preview is always present, using the default proto when the
      // remote record has none; without a source, the null slot makes firstNonNull return
      // Absent.INSTANCE.
      remotePreview = Optional.b(remote == null ? PreviewProto.DEFAULT_INSTANCE : remote);
    } else {
      remotePreview = null;
    }
    previews[0] = remotePreview;
    previews[1] = Absent.INSTANCE;
    this.preview = (Optional) TourBuilder.firstNonNull(previews);

    ImmutableMap.Builder urlsBuilder = ImmutableMap.builder();
    // Keys 2 and 3 match the local and server tags used by TourHolder.setTour; a missing tour
    // leaves its key out, which getDownloadStatus treats as status 0.
    if (builder.localTour != null) {
      urlsBuilder.put(
          Integer.valueOf(2),
          new IndexedPoints(builder.localTour.getRevision(), builder.localTour.getSecondary()));
    }
    if (builder.serverTour != null) {
      urlsBuilder.put(
          Integer.valueOf(3),
          new IndexedPoints(builder.serverTour.getRevision(), builder.serverTour.getSecondary()));
    }
    this.urls = urlsBuilder.build();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TourSnapshot)) {
      return false;
    }

    final TourSnapshot that = (TourSnapshot) obj;
    // Only tourId is compared, matching hashCode; all other fields are ignored.
    return Objects.equal(this.tourId, that.tourId);
  }

  @Override
  public final int hashCode() {
    return
        Arrays.hashCode(
            new Object[] {
              this.tourId
            });
  }

  @Override
  public final ImmutableSet getPrimary() {
    return pois;
  }

  @Override
  public final ImmutableSet getSecondary() {
    return routes;
  }

  @Override
  public final ImmutableSet getTertiary() {
    return photoSets;
  }

  @Override
  public final String getId() {
    return tourId;
  }

  @Override
  public final int getRevision() {
    return revision;
  }

  @Override
  public final String getTitleKey() {
    return titleKey;
  }

  @Override
  public final ImmutableMap getTexts() {
    return texts;
  }

  @Override
  public final String getSubtitle() {
    return id;
  }

  @Override
  public final ImmutableMap getImages() {
    return images;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final String getUrl() {
    return url;
  }

  @Override
  public final String getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public final String getShortUrl() {
    return shortUrl;
  }

  @Override
  public final ImmutableList getBounds() {
    return bounds;
  }
}
