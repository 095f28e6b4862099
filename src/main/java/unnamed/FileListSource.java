/*
 * Counts a source as available when the number of existing files gathered from its list is at
 * least the list's size. One missing file therefore makes it unavailable, and an empty list counts
 * as available.
 */
package unnamed;

import java.io.File;
import java.util.List;

public abstract class FileListSource extends DirectorySource {
	protected final List files;

	public FileListSource(File file, List list) {
		super(file);
		this.files = list;
	}

	@Override
	public final boolean isAvailable() {
		FileCollector cachedFiles = FileListUtils.builder();
		List files = this.files;
		for (int i = 0; i < files.size(); i++) {
			File file = (File) files.get(i);
			if (file.exists()) {
				cachedFiles.add(file);
			}
		}
		return cachedFiles.build().size() >= this.files.size();
	}
}
