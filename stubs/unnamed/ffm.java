// Stand-in for protobuf-lite's MapFieldLite (obfuscated name ffm): the map held by a map field,
// insertion-ordered and modifiable until its message is built. Field a tells whether it can still
// be changed; a() gives a modifiable copy.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ffm extends LinkedHashMap {
    /** The shared empty, immutable map. */
    public static final ffm b = new ffm();

    static {
        b.a = false;
    }

    public boolean a = true;

    ffm() {
    }

    /** A modifiable copy. */
    public ffm a() {
        ffm copy = new ffm();
        copy.putAllUnchecked(this);
        return copy;
    }

    void makeImmutable() {
        a = false;
    }

    private void putAllUnchecked(Map map) {
        super.putAll(map);
    }

    private void checkMutable() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        checkMutable();
        for (Object entry : map.entrySet()) {
            put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
