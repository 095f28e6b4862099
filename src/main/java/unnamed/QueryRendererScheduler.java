/*
 * Builds a RendererQuery whose payload is a ScreenCoordinate made from the two stored ints, and
 * sends it to the native renderer asynchronously. The reply goes to a
 * ScenePositionResponseHandler, which parses it and posts it to the main thread for the stored
 * ScenePositionConsumer. If there is no native renderer, the consumer gets null at once.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class QueryRendererScheduler implements Runnable {
    final ExpeditionsRendererNativeImpl nativeImpl;
    final int first;
    final int second;
    final ScenePositionConsumer callback;

    public QueryRendererScheduler(ExpeditionsRendererNativeImpl nativeImpl, int first, int second, ScenePositionConsumer callback) {
        this.nativeImpl = nativeImpl;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int logLevel = ExpeditionsRendererNativeImpl.logLevel;
        String format = "glThreadScheduler run:%s";
        Object[] args = new Object[1];
        args[0] = Thread.currentThread().getName();
        String.format(format, args);
        fea queryBuilder = RendererQuery.DEFAULT_INSTANCE.createBuilder();
        fea pointBuilder = ScreenCoordinate.DEFAULT_INSTANCE.createBuilder();
        int i = this.first;
        // copyOnWrite is called before each write to the builder's instance. Bit 1 marks x as set,
        // and bit 2 below marks y.
        pointBuilder.copyOnWrite();
        ScreenCoordinate point = (ScreenCoordinate) pointBuilder.instance;
        point.bitField |= 1;
        point.x = i;
        i = this.second;
        pointBuilder.copyOnWrite();
        point = (ScreenCoordinate) pointBuilder.instance;
        point.bitField |= 2;
        point.y = i;
        queryBuilder.copyOnWrite();
        RendererQuery query = (RendererQuery) queryBuilder.instance;
        ScreenCoordinate builtPoint = (ScreenCoordinate) pointBuilder.build();
        builtPoint.getClass();
        query.payload = builtPoint;
        // Payload case 1 goes with a ScreenCoordinate payload, the same tag that
        // RendererQuerySyncTask uses for its point query.
        query.payloadCase = 1;
        fcl message = (RendererQuery) queryBuilder.build();
        // A zero handle means there is no native renderer. The callback still runs, with null, so
        // the caller also gets an answer on this path.
        if (this.nativeImpl.nativeRenderer == 0) {
            Log.e(ExpeditionsRendererNativeImpl.TAG, "null native renderer");
            this.callback.accept(null);
            return;
        }
        ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl = this.nativeImpl;
        expeditionsRendererNativeImpl.nativeQueryRendererAsync(expeditionsRendererNativeImpl.nativeRenderer, message.toByteArray(), new ScenePositionResponseHandler(this));
    }
}
