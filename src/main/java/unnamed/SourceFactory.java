/*
 * Maps a one-based source type to a new source for the directory. Type 2 gives tile, 3 megastereo,
 * 4 photosphere, 5 and 6 video, 7 geometry and 8 compound scene; 1 and any other value give eag.a.
 */
package unnamed;

import java.io.File;

public final class SourceFactory {
	public static final String TAG = SourceFactory.class.getSimpleName();

	public static Optional createSource(File id, int sourceType) {
		// sourceType is one-based
		switch (sourceType - 1) {
			case 1:
				return eaz.b(new TileSource(id));
			case 2:
				return eaz.b(new MegastereoSource(id));
			case 3:
				return eaz.b(new PhotosphereSource(id));
			case 4:
			case 5:
				return eaz.b(new VideoSource(id));
			case 6:
				return eaz.b(new GeometrySource(id));
			case 7:
				return eaz.b(new CompoundSceneSource(id));
			default:
				return eag.a;
		}
	}
}
