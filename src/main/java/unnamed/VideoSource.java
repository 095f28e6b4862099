/*
 * Describes a video held as video.mp4 plus video.xml in one directory, available only when both
 * files exist. buildProto builds a VideoSourceProto selected by source case 2.
 */
package unnamed;

import java.io.File;

public final class VideoSource extends FileListSource {
	public VideoSource(File file) {
		super(file, FileListUtils.of(new File(file, "video.mp4"), new File(file, "video.xml")));
	}

	@Override
	public final MediaSourceProto buildProto() {
		ProtoBuilderExtensionRegistryLite builder = MediaSourceProto.DEFAULT_INSTANCE.createBuilder();
		ProtoBuilderExtensionRegistryLite videoBuilder = VideoSourceProto.DEFAULT_INSTANCE.createBuilder();
		String directoryText = String.valueOf(this.directory);
		StringBuilder strBuilder = new StringBuilder(directoryText.length() + 6);
		strBuilder.append(directoryText);
		// The stored path is the directory plus "/video" with no extension, not either listed
		// file. For /d it is /d/video.
		String videoPath = strBuilder.append("/video").toString();
		videoBuilder.copyOnWrite();
		VideoSourceProto videoSourceProto = (VideoSourceProto) videoBuilder.instance;
		videoPath.getClass();
		videoSourceProto.bitField0 |= 1;
		videoSourceProto.path = videoPath;
		builder.copyOnWrite();
		MediaSourceProto mediaSourceProto = (MediaSourceProto) builder.instance;
		VideoSourceProto videoSourceProto2 = (VideoSourceProto) videoBuilder.build();
		videoSourceProto2.getClass();
		mediaSourceProto.source = videoSourceProto2;
		mediaSourceProto.sourceCase = 2;
		return (MediaSourceProto) builder.build();
	}
}
