package unnamed;

/**
 * The Poly (3D-asset) tour source as TourDownloadManager makes it: the real client,
 * PolyRepoClient, on the app's storage.
 */
public final class PolyTourClient extends PolyRepoClient {
  public PolyTourClient(TourStatusChecker dependencies) {
    super(dependencies);
  }
}
