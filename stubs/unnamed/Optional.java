// Stand-in for Guava's Optional (outside code that can't be had), under its readable name. The
// implementation is eaz's; this name extends it, and Maybe/OptionalValue/OptionalAccount are the
// other names callers give the same thing, so every Optional can be held under any of them.
package unnamed;

public abstract class Optional<T> extends eaz<T>
    implements Maybe<T>, OptionalValue<T>, OptionalAccount<T> {
  Optional() {}
}
