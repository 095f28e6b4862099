/*
 * Merges a local and a server TourInfo, plus an optional ExtendedProvider, into one TourDetails
 * view whose values TourSnapshot copies. Each scalar getter takes the first non-empty value in the
 * order local, then server, then a fixed empty default; a value counts as missing when it is null
 * or empty. The three set getters apply the same order to the two tours and then also fold in the
 * remote source's set. TourHolder and Tour assign the fields directly before each snapshot is
 * built.
 */
package unnamed;

import android.text.TextUtils;

final class TourBuilder implements TourDetails {
  public TourInfo localTour;
  public TourInfo serverTour;
  public ExtendedProvider remoteSource;

  public TourBuilder() {}

  /**
   * Scans in array order and returns the first non-null element, throwing IllegalStateException
   * only when every element is null; each caller here ends its array with a non-null default.
   */
  public static Object firstNonNull(Object... graph) {
    for (int i = 0; i < graph.length; i++) {
      final Object node = (Object)
          graph[i];
      if (node != null) {
        return node;
      }
    }
    throw new IllegalStateException("Encountered empty set");
  }

  /**
   * These helpers turn a null info, or a null or empty result, into null, so firstNonNull moves on
   * to the next source.
   */
  private static String getUrlOf(TourInfo info) {
    return info != null
        ? nonEmptyStringOrNull(info.getUrl())
        : null;
  }

  private static String getShortUrlOf(TourInfo info) {
    return info != null
        ? nonEmptyStringOrNull(info.getShortUrl())
        : null;
  }

  private static String getThumbnailUrlOf(TourInfo info) {
    return info != null
        ? nonEmptyStringOrNull(info.getThumbnailUrl())
        : null;
  }

  private static String getSubtitleOf(TourInfo info) {
    return info != null
        ? nonEmptyStringOrNull(info.getSubtitle())
        : null;
  }

  private static ImmutableMap getImagesOf(TourInfo info) {
    return info != null
        ? nonEmptyOrNull(info.getImages())
        : null;
  }

  private static String getDescriptionOf(TourInfo info) {
    return info != null
        ? nonEmptyStringOrNull(info.getDescription())
        : null;
  }

  /**
   * Empty bounds lists are treated like missing ones, so an empty local list lets the server's
   * list win.
   */
  private static ImmutableList getBoundsOf(TourInfo info) {
    if (info != null) {
      ImmutableList bounds = info.getBounds();
      return bounds != null && !bounds.isEmpty()
          ? bounds
          : null;
    } else {
      return null;
    }
  }

  private static ImmutableMap getTextsOf(TourInfo info) {
    return info != null
        ? nonEmptyOrNull(info.getTexts())
        : null;
  }

  private static String getTitleKeyOf(TourInfo info) {
    return info != null
        ? nonEmptyStringOrNull(info.getTitleKey())
        : null;
  }

  private static String getIdOf(TourInfo info) {
    return info != null
        ? nonEmptyStringOrNull(info.getId())
        : null;
  }

  /**
   * The three provider helpers accept any ImageryProvider, so the same helper reads either a
   * TourInfo or the remote ExtendedProvider.
   */
  private static ImmutableSet getPoisOf(ImageryProvider provider) {
    if (provider != null) {
      ImmutableSet result = provider.getPrimary();
      if (result != null && !result.isEmpty()) {
        return result;
      }
    }
    return null;
  }

  private static ImmutableSet getRoutesOf(ImageryProvider provider) {
    if (provider != null) {
      ImmutableSet result = provider.getSecondary();
      if (result != null && !result.isEmpty()) {
        return result;
      }
    }
    return null;
  }

  private static ImmutableSet getPhotoSetsOf(ImageryProvider provider) {
    if (provider != null) {
      ImmutableSet result = provider.getTertiary();
      if (result != null && !result.isEmpty()) {
        return result;
      }
    }
    return null;
  }

  private static ImmutableMap nonEmptyOrNull(ImmutableMap map) {
    return map != null && !map.isEmpty() ? map : null;
  }

  private static String nonEmptyStringOrNull(String str) {
    return str != null && !TextUtils.isEmpty(str) ? str : null;
  }

  @Override
  public final String getUrl() {
    // The leading getUrlOf(null) slot always yields null, so the effective order is local, server,
    // then ""; e.g. a local url of "" and a server url of "x" returns "x".
    String result =
        (String)
            firstNonNull(
                new String[] {
                  getUrlOf(null),
                  getUrlOf(localTour),
                  getUrlOf(serverTour),
                  ""
                });
    return result;
  }

  @Override
  public final String getShortUrl() {
    String result =
        (String)
            firstNonNull(
                new String[] {
                  getShortUrlOf(null),
                  getShortUrlOf(localTour),
                  getShortUrlOf(serverTour),
                  ""
                });
    return result;
  }

  @Override
  public final String getThumbnailUrl() {
    String result =
        (String)
            firstNonNull(
                new String[] {
                  getThumbnailUrlOf(null),
                  getThumbnailUrlOf(localTour),
                  getThumbnailUrlOf(serverTour),
                  ""
                });
    return result;
  }

  @Override
  public final String getSubtitle() {
    String result =
        (String)
            firstNonNull(
                new String[] {
                  getSubtitleOf(null),
                  getSubtitleOf(localTour),
                  getSubtitleOf(serverTour),
                  ""
                });
    return result;
  }

  @Override
  public final ImmutableMap getImages() {
    // Images follow the same order; when both tours have empty maps, the empty map constant is
    // returned.
    ImmutableMap result =
        (ImmutableMap)
            firstNonNull(
                new ImmutableMap[] {
                  getImagesOf(null),
                  getImagesOf(localTour),
                  getImagesOf(serverTour),
                  RegularImmutableMap.EMPTY
                });
    return result;
  }

  @Override
  public final String getDescription() {
    String result =
        (String)
            firstNonNull(
                new String[] {
                  getDescriptionOf(null),
                  getDescriptionOf(localTour),
                  getDescriptionOf(serverTour),
                  ""
                });
    return result;
  }

  @Override
  public final ImmutableList getBounds() {
    // Bounds follow the same rule and default to an empty list.
    ImmutableList result =
        (ImmutableList)
            firstNonNull(
                new ImmutableList[] {
                  getBoundsOf(null),
                  getBoundsOf(localTour),
                  getBoundsOf(serverTour),
                  ImmutableList.of()
                });
    return result;
  }

  @Override
  public final ImmutableMap getTexts() {
    ImmutableMap result =
        (ImmutableMap)
            firstNonNull(
                new ImmutableMap[] {
                  getTextsOf(null),
                  getTextsOf(localTour),
                  getTextsOf(serverTour),
                  RegularImmutableMap.EMPTY
                });
    return result;
  }

  @Override
  public final String getTitleKey() {
    String result =
        (String)
            firstNonNull(
                new String[] {
                  getTitleKeyOf(null),
                  getTitleKeyOf(localTour),
                  getTitleKeyOf(serverTour),
                  ""
                });
    return result;
  }

  @Override
  public final String getId() {
    String result =
        (String)
            firstNonNull(
                new String[] {
                  getIdOf(null),
                  getIdOf(localTour),
                  getIdOf(serverTour),
                  ""
                });
    return result;
  }

  @Override
  public final int getRevision() {
    // Revision is not checked for emptiness: any set local tour's revision wins, even when its
    // other fields fall through to the server, and -1 means neither tour is set.
    if (localTour == null) {
      return serverTour != null
          ? serverTour.getRevision()
          : -1;
    } else {
      return localTour.getRevision();
    }
  }

  @Override
  public final ImmutableSet getPrimary() {
    // fromData is the first non-empty primary set of the local or the server tour, never a mix of
    // both.
    ImmutableSet fromData =
        (ImmutableSet)
            firstNonNull(
                new ImmutableSet[] {
                  getPoisOf(null),
                  getPoisOf(localTour),
                  getPoisOf(serverTour),
                  RegularImmutableSet.EMPTY
                });

    // The remote source's set is chosen independently of which tour set won; both sets go to one
    // builder, whose build() gives the result.
    ImmutableSet fromOther =
        (ImmutableSet)
            firstNonNull(
                new ImmutableSet[] {
                  getPoisOf(remoteSource),
                  RegularImmutableSet.EMPTY
                });

    ImmutableSet.Builder builder = ImmutableSet.builder();
    builder.a(fromData);
    builder.a(fromOther);
    return builder.build();
  }

  @Override
  public final ImmutableSet getSecondary() {
    // Uses the same two-part rule as getPrimary, applied to each provider's secondary set.
    ImmutableSet fromData =
        (ImmutableSet)
            firstNonNull(
                new ImmutableSet[] {
                  getRoutesOf(null),
                  getRoutesOf(localTour),
                  getRoutesOf(serverTour),
                  RegularImmutableSet.EMPTY
                });

    ImmutableSet fromOther =
        (ImmutableSet)
            firstNonNull(
                new ImmutableSet[] {
                  getRoutesOf(remoteSource),
                  RegularImmutableSet.EMPTY
                });

    ImmutableSet.Builder builder = ImmutableSet.builder();
    builder.a(fromData);
    builder.a(fromOther);
    return builder.build();
  }

  @Override
  public final ImmutableSet getTertiary() {
    // Uses the same rule again for the tertiary sets.
    ImmutableSet fromData =
        (ImmutableSet)
            firstNonNull(
                new ImmutableSet[] {
                  getPhotoSetsOf(null),
                  getPhotoSetsOf(localTour),
                  getPhotoSetsOf(serverTour),
                  RegularImmutableSet.EMPTY
                });

    ImmutableSet fromOther =
        (ImmutableSet)
            firstNonNull(
                new ImmutableSet[] {
                  getPhotoSetsOf(remoteSource),
                  RegularImmutableSet.EMPTY
                });

    ImmutableSet.Builder builder = ImmutableSet.builder();
    builder.a(fromData);
    builder.a(fromOther);
    return builder.build();
  }
}
