package unnamed;

import android.util.Log;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

/**
 * Runs the renderer's tour filter (a serialized SceneRequest) on the tour catalog; the ids of the
 * matching tours reach the client's listener through ScenePositionCallbackImpl.
 */
public final class FilterToursRunnable implements Runnable {
    private final ExpeditionsClient client;
    private final byte[] data;

    public FilterToursRunnable(ExpeditionsClient client, byte[] data) {
        this.client = client;
        this.data = data;
    }

    @Override
    public final void run() {
        SceneRequest request;
        try {
            request = (SceneRequest) ProtoBase.parseFrom(SceneRequest.DEFAULT_INSTANCE, data);
        } catch (InvalidProtocolBufferException e) {
            Log.w("ExpeditionsClient", "Parsing tour filter proto failed");
            return;
        }
        PromptsProto filter = request.filter == null ? PromptsProto.DEFAULT_INSTANCE : request.filter;
        client.tourCatalogService.queryTourIdsWithFilterList("", filter, new ScenePositionCallbackImpl(client, request));
    }
}
