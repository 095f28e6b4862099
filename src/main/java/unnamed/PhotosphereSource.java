/*
 * Points at photosphere.jpg in the directory. buildProto stores its absolute path in a FlagInfo
 * and selects source case 1, the same case MegastereoSource and TileSource use for FlagInfo.
 */
package unnamed;

import java.io.File;

public final class PhotosphereSource extends SingleFileSource {
	public PhotosphereSource(File file) {
		super(file, "photosphere.jpg");
	}

	@Override
	public final MediaSourceProto buildProto() {
		ProtoBuilderExtensionRegistryLite builder = MediaSourceProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite flagsBuilder = FlagInfo.DEFAULT_INSTANCE.createBuilder();
		String path = this.file.getAbsolutePath();
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo = (FlagInfo) flagsBuilder.instance;
		path.getClass();
		// Only bit 2 is set here, so a ends as 2, with b holding the path.
		flagInfo.a |= 2;
		flagInfo.b = path;
		builder.copyOnWrite();
		MediaSourceProto mediaSourceProto = (MediaSourceProto) builder.instance;
		FlagInfo flagInfo2 = (FlagInfo) flagsBuilder.build();
		flagInfo2.getClass();
		mediaSourceProto.source = flagInfo2;
		mediaSourceProto.sourceCase = 1;
		return (MediaSourceProto) builder.build();
	}
}
