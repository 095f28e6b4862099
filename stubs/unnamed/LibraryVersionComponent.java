// Stand-in for Firebase's LibraryVersionComponent (Firebase can't be had here): a component whose
// instance is only a library's name and version.
package unnamed;

import java.util.Map;

public final class LibraryVersionComponent {
  /** A library name and version. */
  public static final class LibraryVersion {
    public final String name;
    public final String version;

    LibraryVersion(String name, String version) {
      this.name = name;
      this.version = version;
    }
  }

  private LibraryVersionComponent() {}

  public static Component create(String name, String version) {
    final LibraryVersion libraryVersion = new LibraryVersion(name, version);
    return Component.builder(LibraryVersion.class)
        .factory((Map<Class<?>, Object> dependencies) -> libraryVersion)
        .build();
  }
}
