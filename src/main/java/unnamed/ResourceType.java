package unnamed;

/**
 * The kinds of file a Poly format holds (PolyResource.c): 1 unknown, 3001 the tour's metadata
 * (TourMetadata bytes), 3002 its thumbnail, 3003 its zip. An unknown value gives 0.
 */
public final class ResourceType {
    public static final int UNKNOWN = 1;
    public static final int METADATA = 3001;
    public static final int THUMBNAIL = 3002;
    public static final int ZIP = 3003;

    private ResourceType() {}

    public static int fromValue(int value) {
        switch (value) {
            case UNKNOWN:
            case METADATA:
            case THUMBNAIL:
            case ZIP:
                return value;
            default:
                return 0;
        }
    }
}
