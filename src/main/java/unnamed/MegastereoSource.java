/*
 * Points at megastereo.jpg in the directory. buildProto makes a FlagInfo source, case 1, that
 * carries the file's path and has boolean c set to true.
 */
package unnamed;

import java.io.File;

public final class MegastereoSource extends SingleFileSource {
	public MegastereoSource(File file) {
		super(file, "megastereo.jpg");
	}

	@Override
	public final MediaSourceProto buildProto() {
		ProtoBuilderExtensionRegistryLite builder = MediaSourceProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite flagsBuilder = FlagInfo.DEFAULT_INSTANCE.createBuilder();
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo = (FlagInfo) flagsBuilder.instance;
		// Bit 4 goes with c and bit 2 with b, so after both writes a holds 6. PhotosphereSource
		// sets only bit 2; apart from the file name, that is the only difference between the two
		// protos.
		flagInfo.a |= 4;
		flagInfo.c = true;
		String path = this.file.getAbsolutePath();
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo2 = (FlagInfo) flagsBuilder.instance;
		path.getClass();
		flagInfo2.a |= 2;
		flagInfo2.b = path;
		builder.copyOnWrite();
		MediaSourceProto mediaSourceProto = (MediaSourceProto) builder.instance;
		FlagInfo flagInfo3 = (FlagInfo) flagsBuilder.build();
		flagInfo3.getClass();
		mediaSourceProto.source = flagInfo3;
		mediaSourceProto.sourceCase = 1;
		return (MediaSourceProto) builder.build();
	}
}
