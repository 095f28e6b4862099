package unnamed;

/**
 * Hears how a tour unzip goes: the count of files unzipped so far, then whether it succeeded.
 * Takes TourArchive's ValueListener calls: accept(int) is a count, accept(boolean) the result.
 */
public interface UnzipListener extends ValueListener {
  void onFilesUnzipped(int count);

  void onUnzipFinished(boolean unzipSuccess);

  @Override
  default void accept(int value) {
    onFilesUnzipped(value);
  }

  @Override
  default void accept(boolean value) {
    onUnzipFinished(value);
  }
}
