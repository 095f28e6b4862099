// Stand-in for Guava's ImmutableSet (outside code that can't be had), under its readable name. The
// implementation is edh's; this name extends it, so every set can be held under either name.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImmutableSet<E> extends edh<E> {
  ImmutableSet(Iterator<? extends E> elements) {
    super(elements);
  }

  /** Collects elements, in order and without repeats, into an ImmutableSet. */
  public static final class Builder<E> {
    private final List<E> elements = new ArrayList<E>();

    public Builder() {}

    public Builder<E> add(E element) {
      if (element == null) {
        throw new NullPointerException();
      }
      elements.add(element);
      return this;
    }

    public Builder<E> addAll(Iterable<? extends E> elements) {
      for (E element : elements) {
        add(element);
      }
      return this;
    }

    /** addAll under the obfuscated name. */
    public Builder<E> a(Iterable<? extends E> elements) {
      return addAll(elements);
    }

    public ImmutableSet<E> build() {
      return new ImmutableSet<E>(elements.iterator());
    }
  }
}
