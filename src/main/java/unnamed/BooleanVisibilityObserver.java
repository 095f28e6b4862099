/*
 * Callback for a Boolean result: true hides the holder's download view and shows its
 * download-status footer, while false or null leaves both views as they are.
 */
package unnamed;

final class BooleanVisibilityObserver implements ResultCallback {
  private final TourDownloadViewHolder holder;

  @Override
  public final void onResult(Object obj) {
    TourDownloadViewHolder tourDownloadViewHolder = this.holder;
    Boolean presentFuture = (Boolean) obj;
    if (presentFuture != null) {
      if (presentFuture) {
        tourDownloadViewHolder.downloadView.setVisibility(8);
        tourDownloadViewHolder.downloadStatusView.setVisibility(0);
      }
    }
  }

  public BooleanVisibilityObserver(TourDownloadViewHolder tourDownloadViewHolder) {
    this.holder = tourDownloadViewHolder;
  }
}
