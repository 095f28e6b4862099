package unnamed;

/** The package metric's settings as its service reads them: the directory-stats config, if any. */
final class PackageStats {
  final Optional config;

  PackageStats(Optional config) {
    this.config = config;
  }
}
