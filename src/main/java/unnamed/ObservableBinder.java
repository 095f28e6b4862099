/*
 * Hooks this binder's listener onto the holder a factory creates for an object. A null object or a
 * null holder is skipped silently.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObservableBinder {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final ChangeListener listener;
    public Object tag;

    public final void bind(RingContentFactory ringContentFactory, Object obj) {
        if (obj != null) {
            // The factory is called on every bind; nothing here reuses a holder from an earlier
            // call.
            ListenerHolder createHolder = ringContentFactory.createHolder(obj);
            if (createHolder != null) {
                createHolder.addListener(this.listener);
            }
        }
    }

    public ObservableBinder(ChangeListener listener) {
        this.listener = listener;
    }
}
