package unnamed;

/** Told when the Phenotype config values a store holds have changed. */
interface ConfigChangeListener {
  void onConfigChanged();
}
