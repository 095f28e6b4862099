/*
 * Host contract that is told which fragment's summary was closed; TourSummaryFragment.d(Bundle)
 * requires the host to implement it.
 */
package unnamed;

public interface SummaryCloseListener {
    void onSummaryClosed(Fragment fragment);
}
