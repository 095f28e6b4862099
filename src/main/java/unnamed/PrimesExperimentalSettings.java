package unnamed;

/** Network metric settings as the flush scheduler reads them. */
abstract class PrimesExperimentalSettings {
  /** The initial capacity of the sample buffer. */
  abstract int getSize();

  abstract void load();

  abstract void prepare();

  abstract Optional getExtensionProvider();
}
