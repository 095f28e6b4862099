package unnamed;

/**
 * A callback to call after performing an asynchronous Tour request
 */
public interface SingleResultCallback {
    /**
     * Absent on success; when present, it holds the exception that stopped the request.
     */
    void onResult(Optional error);
}
