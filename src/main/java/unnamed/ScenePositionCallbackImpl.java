/*
 * DualResultCallback that turns a download request result into a ScenePositionProto for the
 * client's tourListener. It copies the SceneRequest's requestId into the proto, then appends the
 * DownloadRequest's tourIds as entries before building and sending it.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsClient;

final class ScenePositionCallbackImpl implements DualResultCallback {
    private final ExpeditionsClient client;
    private final SceneRequest tourState;

    @Override
    public final void onResults(Optional result, Optional otherResult) {
        ExpeditionsClient expeditionsClient = this.client;
        SceneRequest sceneRequest = this.tourState;
        // When result.a() is false, nothing reaches the listener.
        if (result.a()) {
            fea builder = ScenePositionProto.DEFAULT_INSTANCE.createBuilder();
            int requestId = sceneRequest.requestId;
            builder.copyOnWrite();
            ScenePositionProto scenePositionProto = (ScenePositionProto) builder.instance;
            // Bit 1 marks requestId as set in the proto.
            scenePositionProto.bitField |= 1;
            scenePositionProto.requestId = requestId;
            fes entries = ((DownloadRequest) result.b()).tourIds;
            builder.copyOnWrite();
            ScenePositionProto scenePositionProto2 = (ScenePositionProto) builder.instance;
            // The entries list is made mutable before the result's DownloadRequest tour ids are
            // appended to it.
            scenePositionProto2.ensureEntriesIsMutable();
            fcl.addAll(entries, scenePositionProto2.entries);
            expeditionsClient.tourListener.onScenePosition((ScenePositionProto) builder.build());
        }
    }

    public ScenePositionCallbackImpl(ExpeditionsClient expeditionsClient, SceneRequest sceneRequest) {
        this.client = expeditionsClient;
        this.tourState = sceneRequest;
    }
}
