/*
 * Holds a mutable value and a copy-on-write listener list. Iteration sees a snapshot, so listeners
 * may be added or removed meanwhile. Duplicates are kept, and remove drops one occurrence.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public Object value;

    public final void addListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(ChangeListener listener) {
        this.listeners.remove(listener);
    }

    public ListenerHolder() {
    }

    public ListenerHolder(Object obj) {
        this.value = obj;
    }
}
