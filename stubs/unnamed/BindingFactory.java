// Stand-in for Dagger's Factory (outside code that can't be had), under a readable name callers
// use: a provider that a generated class implements with get().
package unnamed;

public interface BindingFactory<T> extends Provider<T> {}
