/*
 * Listener that RemoveTourClickListener hands to ensurePermissions. A true result enters the tour
 * with the captured type and logs the launch, a false result does nothing, and an error is
 * rethrown wrapped in a RuntimeException.
 */
package unnamed;

final class TourDownloadListener2 implements TaskListener {
    final TourSummaryFragment fragment;
    final Tour2 tourType;

    public TourDownloadListener2(TourSummaryFragment tourSummaryFragment, Tour2 tour2) {
        this.fragment = tourSummaryFragment;
        this.tourType = tour2;
    }

    @Override
    public final void onResult(boolean z) {
        if (z) {
            ArTourLauncher.enterArTour(this.fragment.m_2(), this.fragment.tourId, this.tourType);
            TourSummaryFragment fragment = this.fragment;
            fragment.analytics.logTourLaunch(fragment.tourId, fragment.getTourStatus());
        }
    }

    @Override
    public final void onError(Throwable th) {
        throw new RuntimeException(th);
    }
}
