// Stand-in for Dagger's Factory (outside code that can't be had), under the obfuscated name: a
// provider that a generated class implements with b().
package unnamed;

public interface hlb<T> extends ifm<T> {}
