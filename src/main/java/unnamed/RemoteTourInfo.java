/*
 * Adapts a TourMetadata record, plus a separately supplied tour key, optional value and bounds
 * list, to the TourInfo interface. Text getters read the nested TextMessage and fall back to
 * TextMessage.defaultInstance when it is null. Map getters return immutable copies of the record's
 * maps. The three set getters each derive a set from the same tag list: keywords, features, or the
 * raw tags. Nothing is cached, so every call rebuilds its map or set from the record.
 */
package unnamed;

import java.util.Collections;

/**
 * A {@link TourInfo} implementation based on a {@link RemoteSceneProto}
 * instance.
 */
public final class RemoteTourInfo implements TourInfo {
  private final TourMetadata proto;
  private final String tourKey;
  private final Optional optionalThumbnail;
  private final ImmutableList bounds;

  public RemoteTourInfo(
      TourMetadata proto,
      String tourKey,
      Optional optionalThumbnail,
      ImmutableList bounds) {
    this.proto = proto;
    this.tourKey = tourKey;
    this.optionalThumbnail = optionalThumbnail;
    this.bounds = bounds;
  }

  @Override
  public final String getId() {
    return this.proto.id;
  }

  @Override
  public final int getRevision() {
    return this.proto.revision;
  }

  @Override
  public final String getTitleKey() {
    TextMessage titleKey = this.proto.title;
    return (titleKey == null ? TextMessage.defaultInstance : titleKey).a;
  }

  @Override
  public final ImmutableMap getTexts() {
    // Builds a fresh immutable copy of the record's map on each call.
    return ImmutableMap.copyOf(Collections.unmodifiableMap(this.proto.localizedTitles));
  }

  @Override
  public final String getSubtitle() {
    TextMessage subtitle = this.proto.subtitle;
    return (subtitle == null ? TextMessage.defaultInstance : subtitle).a;
  }

  @Override
  public final ImmutableMap getImages() {
    return ImmutableMap.copyOf(Collections.unmodifiableMap(this.proto.images));
  }

  @Override
  public final String getDescription() {
    TextMessage description = this.proto.description;
    return (description == null ? TextMessage.defaultInstance : description).a;
  }

  @Override
  public final String getUrl() {
    return this.proto.url;
  }

  @Override
  public final String getThumbnailUrl() {
    // The constructor's tourKey backs this value, not a field of the record; a null key gives the
    // empty string.
    return this.tourKey != null
        ? this.tourKey
        : "";
  }

  @Override
  public final String getShortUrl() {
    // A null or absent optionalThumbnail gives the empty string rather than null.
    return this.optionalThumbnail != null && this.optionalThumbnail.isPresent()
        ? ((String) this.optionalThumbnail.b())
        : "";
  }

  @Override
  public final ImmutableList getBounds() {
    return this.bounds;
  }

  @Override
  public final ImmutableSet getPrimary() {
    // All three set getters read the same tags list; this one returns the set that
    // FeatureSets.buildKeywordSet builds from it.
    return FeatureSets.buildKeywordSet(this.proto.tags);
  }

  @Override
  public final ImmutableSet getSecondary() {
    return FeatureSets.buildFeatureSet(this.proto.tags);
  }

  @Override
  public final ImmutableSet getTertiary() {
    return ImmutableSet.copyOf(this.proto.tags);
  }
}
