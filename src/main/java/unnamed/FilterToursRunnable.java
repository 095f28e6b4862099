package unnamed;

import android.util.Log;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

/**
 * Runs the renderer's tour filter (a serialized PromptsProto) on the tour catalog; the ids of the
 * matching tours reach the client's listener as the entries of a ScenePositionProto.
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
        PromptsProto prompts;
        try {
            prompts = (PromptsProto) ProtoBase.parseFrom(PromptsProto.DEFAULT_INSTANCE, data);
        } catch (InvalidProtocolBufferException e) {
            Log.w("ExpeditionsClient", "Parsing tour filter proto failed");
            return;
        }
        client.tourCatalogService.queryTourIdsWithFilterList("", prompts, (result, error) -> {
            if (result.a()) {
                fea builder = ScenePositionProto.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                ScenePositionProto position = (ScenePositionProto) builder.instance;
                position.ensureEntriesIsMutable();
                fcl.addAll(((DownloadRequest) result.b()).tourIds, position.entries);
                client.tourListener.onScenePosition((ScenePositionProto) builder.build());
            }
        });
    }
}
