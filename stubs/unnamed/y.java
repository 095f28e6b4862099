// Stand-in for AndroidX Lifecycle's LifecycleOwner (outside code that can't be had), under the
// obfuscated name; nothing is read from it here.
package unnamed;

public interface y {
}
