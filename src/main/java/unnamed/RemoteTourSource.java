/*
 * Exposes a RemoteTourProto's tags and links as the three sets of an ExtendedProvider, recomputing
 * each set on every call.
 */
package unnamed;

/**
 * A tour source implemented on top of {@link RemoteTourProto}.
 */
public final class RemoteTourSource implements ExtendedProvider {

  public final RemoteTourProto proto;

  public RemoteTourSource(RemoteTourProto proto) {
    this.proto = proto;
  }

  @Override
  public final ImmutableSet getPrimary() {
    ImmutableSet.Builder builder = new ImmutableSet.Builder();
    // The primary set is assembled from the keyword set derived from the tags, then the links'
    // primary and secondary collections, using the default LinksProto when links is null.
    builder.a(FeatureSets.buildKeywordSet(proto.tags));
    LinksProto links = proto.links;
    builder.a((links == null ? LinksProto.DEFAULT_INSTANCE : links).primary);
    LinksProto moreLinks = proto.links;
    builder.a((moreLinks == null ? LinksProto.DEFAULT_INSTANCE : moreLinks).secondary);
    return builder.build();
  }

  @Override
  public final ImmutableSet getSecondary() {
    return FeatureSets.buildFeatureSet(proto.tags);
  }

  @Override
  public final ImmutableSet getTertiary() {
    return ImmutableSet.copyOf(proto.tags);
  }
}
