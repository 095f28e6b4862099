/*
 * Holds the tour map keyed by ID, with every accessor synchronized on the registry. searchScenes
 * starts a background SceneSearchTask over a list of the map's values and returns the sink at
 * once; the ranked list arrives in the sink later.
 */
package unnamed;

public final class SceneRegistry {
    public ImmutableMap scenes = EmptyImmutableMap.INSTANCE;


    public final synchronized int sceneCount() {
        return scenes.size();
    }

    public final synchronized elu searchScenes(SearchFilter filter) {
        ResultSink sink = ResultSink.create();
        new SceneSearchTask(this, sink).execute(new SearchFilter[]{filter});
        return sink;
    }

    public final synchronized Scene getLink(String tourId, int index) {
        Tour tour = getScene(tourId);
        // Returns null for an unknown tour ID, a negative index or an index past the tour's last
        // scene.
        return index >= 0 && tour != null && index < tour.getScenes().size() ? (Scene) tour.getScenes().get(index) : null;
    }

    public final synchronized Tour getScene(String key) {

        return (Tour) scenes.get(key);
    }

    public final synchronized FileListUtils sceneValues() {
        return scenes.values().asList();
    }

    public final synchronized ImmutableMap getScenes() {
        return scenes;
    }
}
