/*
 * Base for the media sources. It holds the directory a source reads from and prints it in
 * toString, and leaves proto building and the availability check to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class DirectorySource {
	public final File directory;

	public DirectorySource(File file) {
		this.directory = file;
	}

	@Override
	public final String toString() {
		eay toStringHelper = Preconditions2.toStringHelper(this);
		toStringHelper.a("directory", this.directory);
		return toStringHelper.toString();
	}

	public abstract MediaSourceProto buildProto();
	public abstract boolean isAvailable();
}
