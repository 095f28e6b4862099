/*
 * Describes a mesh scene made of geometry.obj and texture.jpg in one directory, available only
 * when both files exist. buildProto packs their absolute paths into a NameInfo selected by source
 * case 3.
 */
package unnamed;

import java.io.File;

public final class GeometrySource extends FileListSource {
	/**
	 * Field initializers run after the super constructor has stored the list, so index 0 is the
	 * geometry file and index 1 the texture. This matches the order passed in the constructor.
	 */
	private final File geometryFile = (File) this.files.get(0);
	private final File textureFile = (File) this.files.get(1);

	public GeometrySource(File file) {
		super(file, FileListUtils.of(new File(file, "geometry.obj"), new File(file, "texture.jpg")));
	}

	@Override
	public final MediaSourceProto buildProto() {
		ProtoBuilderExtensionRegistryLite builder = MediaSourceProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite nameBuilder = NameInfo.DEFAULT_INSTANCE.createBuilder();
		String geometryPath = this.geometryFile.getAbsolutePath();
		nameBuilder.copyOnWrite();
		NameInfo nameInfo = (NameInfo) nameBuilder.instance;
		geometryPath.getClass();
		// Bit 1 goes with b and bit 2 with c, so once both paths are written a holds 3.
		nameInfo.a |= 1;
		nameInfo.b = geometryPath;
		String texturePath = this.textureFile.getAbsolutePath();
		nameBuilder.copyOnWrite();
		NameInfo nameInfo2 = (NameInfo) nameBuilder.instance;
		texturePath.getClass();
		nameInfo2.a |= 2;
		nameInfo2.c = texturePath;
		builder.copyOnWrite();
		MediaSourceProto mediaSourceProto = (MediaSourceProto) builder.instance;
		NameInfo nameInfo3 = (NameInfo) nameBuilder.build();
		nameInfo3.getClass();
		mediaSourceProto.source = nameInfo3;
		mediaSourceProto.sourceCase = 3;
		return (MediaSourceProto) builder.build();
	}
}
