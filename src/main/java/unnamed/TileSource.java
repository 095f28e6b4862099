/*
 * Treats a directory as a tiled image set. It is available when it holds meta.json plus at least
 * one file whose name starts with tile_3_. buildProto describes it as a FlagInfo source, case 1,
 * with a tile path pattern and the meta.json path.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

public final class TileSource extends DirectorySource {
	/**
	 * The pattern accepts only names whose first character is not a dot, so hidden files never
	 * count toward either total.
	 */
	private static final FilenameFilter VISIBLE_FILES_FILTER = new RegexFilenameFilter("[^.].*");

	public TileSource(File file) {
		super(file);
	}

	@Override
	public final MediaSourceProto buildProto() {
		ProtoBuilderExtensionRegistryLite builder = MediaSourceProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite flagsBuilder = FlagInfo.DEFAULT_INSTANCE.createBuilder();
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo = (FlagInfo) flagsBuilder.instance;
		// Bit 8 goes with d, bit 2 with b and bit 16 with e, so after all three writes a holds 26.
		flagInfo.a |= 8;
		flagInfo.d = true;
		String directoryText = String.valueOf(this.directory);
		StringBuilder strBuilder = new StringBuilder(directoryText.length() + 17);
		strBuilder.append(directoryText);
		// The two %d slots are not filled here. For directory /d the pattern is
		// /d/tile_3_%d_%d.jpg.
		String tilePattern = strBuilder.append("/tile_3_%d_%d.jpg").toString();
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo2 = (FlagInfo) flagsBuilder.instance;
		tilePattern.getClass();
		flagInfo2.a |= 2;
		flagInfo2.b = tilePattern;
		String directoryText2 = String.valueOf(this.directory);
		StringBuilder strBuilder2 = new StringBuilder(directoryText2.length() + 10);
		strBuilder2.append(directoryText2);
		String metadataPath = strBuilder2.append("/meta.json").toString();
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo3 = (FlagInfo) flagsBuilder.instance;
		metadataPath.getClass();
		flagInfo3.a |= 16;
		flagInfo3.e = metadataPath;
		builder.copyOnWrite();
		MediaSourceProto mediaSourceProto = (MediaSourceProto) builder.instance;
		FlagInfo flagInfo4 = (FlagInfo) flagsBuilder.build();
		flagInfo4.getClass();
		mediaSourceProto.source = flagInfo4;
		mediaSourceProto.sourceCase = 1;
		return (MediaSourceProto) builder.build();
	}

	@Override
	public final boolean isAvailable() {
		List files = FileListUtils.copyOf((File[]) eaz.c(this.directory.listFiles(VISIBLE_FILES_FILTER)).a(new File[0]));
		int size = files.size();
		int tileFiles = 0;
		int metaFiles = 0;
		// Entries are counted by name alone, so a subdirectory with a matching name counts as
		// well.
		for (int i = 0; i < size; i++) {
			File file = (File) files.get(i);
			if ("meta.json".equals(file.getName())) {
				metaFiles++;
			} else if (file.getName().startsWith("tile_3_")) {
				tileFiles++;
			}
		}
		// Both kinds of file are needed. For example, meta.json with no tile_3_ files returns
		// false.
		return metaFiles > 0 && tileFiles > 0;
	}
}
