/*
 * BlockingResultTask that asks the native renderer synchronously about the point given by its two
 * ints. It builds a ScreenCoordinate, wraps it in a RendererQuery with payload case 1, and returns
 * the native reply bytes.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class RendererQuerySyncTask extends BlockingResultTask {
    final ExpeditionsRendererNativeImpl nativeImpl;
    final int first;
    final int second;

    public RendererQuerySyncTask(ExpeditionsRendererNativeImpl nativeImpl, int first, int second) {
        this.nativeImpl = nativeImpl;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object computeResult() {
        Object obj;
        fea queryBuilder = RendererQuery.DEFAULT_INSTANCE.createBuilder();
        fea pointBuilder = ScreenCoordinate.DEFAULT_INSTANCE.createBuilder();
        int i = this.first;
        pointBuilder.copyOnWrite();
        ScreenCoordinate point = (ScreenCoordinate) pointBuilder.instance;
        // Each field write follows a copyOnWrite call. Bit 1 in bitField marks x as present, and
        // bit 2 marks y.
        point.bitField |= 1;
        point.x = i;
        i = this.second;
        pointBuilder.copyOnWrite();
        ScreenCoordinate point2 = (ScreenCoordinate) pointBuilder.instance;
        point2.bitField |= 2;
        point2.y = i;
        queryBuilder.copyOnWrite();
        RendererQuery query = (RendererQuery) queryBuilder.instance;
        ScreenCoordinate builtPoint = (ScreenCoordinate) pointBuilder.build();
        builtPoint.getClass();
        query.payload = builtPoint;
        query.payloadCase = 1;
        fcl message = (RendererQuery) queryBuilder.build();
        // With a zero handle there is no native renderer, so an empty byte array is returned
        // instead of calling native code. Callers then see a length of 0, not the default passed
        // to awaitResult.
        if (this.nativeImpl.nativeRenderer != 0) {
            ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl = this.nativeImpl;
            obj = expeditionsRendererNativeImpl.nativeQueryRendererSync(expeditionsRendererNativeImpl.nativeRenderer, message.toByteArray());
        } else {
            obj = new byte[0];
        }
        return obj;
    }
}
