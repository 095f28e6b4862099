package unnamed;

import java.io.File;

/** Supplies the directory whose storage (free and total space) a metric stamp reports. */
public interface FileSupplier {
  File get();
}
