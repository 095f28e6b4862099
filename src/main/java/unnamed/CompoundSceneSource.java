/*
 * Describes a directory whose scene lives in one file, compound_scene.txt. It turns that file's
 * absolute path into a MediaSourceProto whose source is a Label, selected by source case 4.
 */
package unnamed;

import java.io.File;

public final class CompoundSceneSource extends SingleFileSource {
	public CompoundSceneSource(File file) {
		super(file, "compound_scene.txt");
	}

	@Override
	public final MediaSourceProto buildProto() {
		ProtoBuilderExtensionRegistryLite builder = MediaSourceProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite labelBuilder = Label.DEFAULT_INSTANCE.createBuilder();
		String path = this.file.getAbsolutePath();
		labelBuilder.copyOnWrite();
		Label label = (Label) labelBuilder.instance;
		// getClass() acts only as a null check: it throws NullPointerException before any field of
		// the label is written.
		path.getClass();
		label.a |= 1;
		label.b = path;
		builder.copyOnWrite();
		MediaSourceProto mediaSourceProto = (MediaSourceProto) builder.instance;
		Label labelProto = (Label) labelBuilder.build();
		labelProto.getClass();
		mediaSourceProto.source = labelProto;
		mediaSourceProto.sourceCase = 4;
		return (MediaSourceProto) builder.build();
	}
}
