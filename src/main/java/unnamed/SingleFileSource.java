/*
 * Resolves one fixed file name inside the directory and counts the source available exactly when
 * that file exists.
 */
package unnamed;

import java.io.File;

public abstract class SingleFileSource extends DirectorySource {
	protected final File file;

	public SingleFileSource(File file, String str) {
		super(file);
		this.file = new File(file, str);
	}

	@Override
	public final boolean isAvailable() {
		return (this.file.exists() ?
				FileListUtils.of(this.file) :
				FileListUtils.empty()).size() > 0;
	}
}
