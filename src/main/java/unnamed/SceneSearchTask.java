/*
 * Ranks the registry's tours against one filter on a background thread and hands the outcome to a
 * ResultSink. doInBackground does the ranking and onPostExecute reports back on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

final class SceneSearchTask extends AsyncTask {
    private final ResultSink callback;
    final SceneRegistry registry;
    Throwable error;

    public SceneSearchTask(SceneRegistry registry, ResultSink callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        SearchFilter[] filters = (SearchFilter[]) params;
        // Exactly one filter is accepted; any other count records an IllegalArgumentException that
        // onPostExecute later passes to the sink.
        if (filters != null && filters.length == 1) {
            // A sink already cancelled skips the ranking; error stays null in that case.
            if (callback.isCancelled()) {
                return null;
            } else {
                FileListUtils sceneNames = registry.sceneValues();
                return FileListUtils.copyOf(filters[0].rankPanos(sceneNames));
            }
        } else {
            error = new IllegalArgumentException("Must pass 1 filter to filter on");
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        FileListUtils filteredScenes = (FileListUtils) result;
        // A null result comes either from a wrong filter count or from cancellation; set is then
        // still called with null.
        if (filteredScenes == null) {
            callback.setException(error);
        }
        callback.set(filteredScenes);
    }
}
