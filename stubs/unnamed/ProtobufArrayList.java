// Stand-in for protobuf-lite's list implementations (ProtobufArrayList, IntArrayList, FloatArrayList,
// LongArrayList): one array-backed list that serves every repeated field, holding boxed values.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

final class ProtobufArrayList extends AbstractList implements ProtobufList, fen, feo, LongList, RandomAccess {
    static final ProtobufArrayList EMPTY = new ProtobufArrayList(new ArrayList(0));

    static {
        EMPTY.b();
    }

    private final ArrayList elements;
    private boolean modifiable = true;

    ProtobufArrayList(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public boolean a() {
        return modifiable;
    }

    @Override
    public void b() {
        modifiable = false;
    }

    @Override
    public ProtobufArrayList e(int capacity) {
        // A capacity below the current size is raised to the size here. Protobuf's lists throw
        // IllegalArgumentException for such a capacity.
        ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ProtobufArrayList(copy);
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        checkModifiable();
        modCount++;
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkModifiable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        checkModifiable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public void addFloat(float value) {
        add(value);
    }

    @Override
    public void addInt(int value) {
        add(value);
    }

    @Override
    public void a(long value) {
        add(value);
    }
}
