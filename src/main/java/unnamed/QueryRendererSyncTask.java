/*
 * BlockingResultTask that wraps the stored TourList in a RendererQuery with payload case 2, then
 * returns the bytes that nativeQueryRendererSync gives back for it.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class QueryRendererSyncTask extends BlockingResultTask {
    final ExpeditionsRendererNativeImpl nativeImpl;
    final TourList request;

    public QueryRendererSyncTask(ExpeditionsRendererNativeImpl nativeImpl, TourList tourList) {
        this.nativeImpl = nativeImpl;
        this.request = tourList;
    }

    @Override
    public final Object computeResult() {
        fea builder = RendererQuery.DEFAULT_INSTANCE.createBuilder();
        TourList tourList = this.request;
        builder.copyOnWrite();
        RendererQuery query = (RendererQuery) builder.instance;
        // getClass throws a NullPointerException here if the TourList is null, before it can be
        // stored as the payload.
        tourList.getClass();
        query.payload = tourList;
        query.payloadCase = 2;
        fcl message = (RendererQuery) builder.build();
        ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl = this.nativeImpl;
        return expeditionsRendererNativeImpl.nativeQueryRendererSync(expeditionsRendererNativeImpl.nativeRenderer, message.toByteArray());
    }
}
