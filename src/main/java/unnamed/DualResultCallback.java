package unnamed;

/**
 * A callback to call after performing an asynchronous Tour request that may return
 * a result.
 */
public interface DualResultCallback {
    /**
     * The tasks shown fill exactly one slot: the result on success, the error on failure.
     */
    void onResults(Optional result, Optional error);
}
