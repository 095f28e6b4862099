// Stand-in for javax.inject.Provider (outside code that can't be had), under another readable
// name callers use for provider fields.
package unnamed;

public interface InstanceProvider<T> extends Provider<T> {}
