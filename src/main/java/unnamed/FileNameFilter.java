package unnamed;

import java.io.File;

/** Accepts files whose names pass TourArchive.isPanoZip. */
final class FileNameFilter implements ObjectFilter {

  @Override
  public final boolean accept(Object file) {
    // A non-File argument throws ClassCastException. Only the name is checked.
    return TourArchive.isPanoZip(((File) file).getName());
  }
}
