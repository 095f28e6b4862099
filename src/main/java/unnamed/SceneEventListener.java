/*
 * Listener interface that receives query changes, scene positions, scene clears and resets, search
 * results, and tour selections and updates.
 */
package unnamed;

public interface SceneEventListener {
    void onQueryChanged(String query);

    void onScenePosition(ScenePositionProto position);

    void onSceneCleared();

    void onSceneReset();

    void onSearchResults(ScoreListMessage results);

    void onTourSelected(String tourId);

    void onTourUpdated(TourDownloadState tour);
}
