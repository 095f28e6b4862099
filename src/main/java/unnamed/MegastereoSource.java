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
		// copyOnWrite precedes every write through instance. Keep that order when adding fields.
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo = (FlagInfo) flagsBuilder.instance;
		flagInfo.bitField0 |= 4;
		flagInfo.stereo = true;
		String path = this.file.getAbsolutePath();
		flagsBuilder.copyOnWrite();
		FlagInfo flagInfo2 = (FlagInfo) flagsBuilder.instance;
		path.getClass();
		flagInfo2.bitField0 |= 2;
		flagInfo2.path = path;
		builder.copyOnWrite();
		MediaSourceProto mediaSourceProto = (MediaSourceProto) builder.instance;
		FlagInfo flagInfo3 = (FlagInfo) flagsBuilder.build();
		flagInfo3.getClass();
		mediaSourceProto.source = flagInfo3;
		mediaSourceProto.sourceCase = 1;
		return (MediaSourceProto) builder.build();
	}
}
