/*
 * Immutable value holding the tour id, scene index and AR flag for a deep link. Equality and
 * hashing use all three fields and accept any DeepLinkParams whose getters return equal values.
 */
package unnamed;

final class DownloadInformation extends DeepLinkParams {
  private final String tourId;
  private final int sceneIndex;
  private final boolean arTour;

  public DownloadInformation(String tourId, int sceneIndex, boolean arTour) {
    // Rejecting null here lets equals, hashCode and toString use tourId without checks.
    if (tourId == null) {
      throw new NullPointerException("Null tourId");
    } else {
      this.tourId = tourId;
      this.sceneIndex = sceneIndex;
      this.arTour = arTour;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof DeepLinkParams) {
      DeepLinkParams params = (DeepLinkParams) other;
      // Comparing through the getters makes this equal to any DeepLinkParams implementation that
      // holds the same values.
      if (this.tourId.equals(params.getTourId()) && this.sceneIndex == params.getPanoIndex() && this.arTour == params.isArMode()) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes the fields with multiplier 1000003 and XOR; true maps to 1231 and false to 1237, as in
    // Boolean.hashCode, so equal instances hash alike.
    return ((1000003 * (this.tourId.hashCode() ^ 1000003) ^ this.sceneIndex) * 1000003) ^ (!this.arTour ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    String tourId = this.tourId;
    int sceneIndex = this.sceneIndex;
    boolean arTour = this.arTour;
    int length = tourId.length();
    // The capacity of id length + 68 covers the fixed text and numbers; it is only a starting
    // size.
    StringBuilder builder = new StringBuilder(length + 68);
    builder.append("DownloadInformation{tourId=");
    builder.append(tourId);
    builder.append(", sceneIndex=");
    builder.append(sceneIndex);
    builder.append(", isArTour=");
    builder.append(arTour);
    builder.append("}");
    return builder.toString();
  }

  @Override
  public final String getTourId() {
    return this.tourId;
  }

  @Override
  public final int getPanoIndex() {
    return this.sceneIndex;
  }

  @Override
  public final boolean isArMode() {
    return this.arTour;
  }
}
