package unnamed;

/**
 * A tour as tour.pb holds it and the tour repository serves it: id, title, scenes, the pano ids of
 * the thumbnail (panoId) and the map scene, revision, tags (features among them, e.g. "f:ugc.001"),
 * titles by locale, and the repository etag; then the subtitle, images by key, description and
 * web url that RemoteTourInfo reads.
 */
public final class TourMetadata extends feg implements ffs {
    public static final TourMetadata DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0_;

    public String id;

    public TextMessage title;

    public fes scenes;

    public String panoId;

    public String mapPanoId;

    public int revision;

    public fes tags;

    public ffm localizedTitles;

    public String etag;

    public TextMessage subtitle;

    public ffm images;

    public TextMessage description;

    public String url;

    private static volatile ffy PARSER;

    static {
        TourMetadata defaultInstance = new TourMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourMetadata.class, DEFAULT_INSTANCE);
    }

    private TourMetadata() {
        this.id = "";
        this.scenes = feg.emptyProtobufList();
        this.panoId = "";
        this.mapPanoId = "";
        this.tags = feg.emptyProtobufList();
        this.localizedTitles = ffm.b;
        this.etag = "";
        this.images = ffm.b;
        this.url = "";
    }

    /** DEFAULT_INSTANCE under the second name that callers use. */
    public static final TourMetadata defaultInstance = DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[]{
                    "bitField0_",
                    "id",
                    "title",
                    "scenes",
                    ResultRecordMessage.class,
                    "panoId",
                    "mapPanoId",
                    "revision",
                    "tags",
                    "localizedTitles",
                    StringMapDefaultsOne.entryDefaults,
                    "etag",
                    "subtitle",
                    "images",
                    StringMapDefaultsOne.entryDefaults,
                    "description",
                    "url",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\r\u0000\u0001\u0001\r\r\u0002\u0002\u0000\u0001\u0008\u0000\u0002\u0009\u0001"
                        + "\u0003\u001b\u0004\u0008\u0006\u0005\u0008\u0007\u0006\u0004\u0005\u0007\u001a\u0008\u0032\u0009"
                        + "\u0008\u0009\n\u0009\n\u000b\u0032\u000c\u0009\u000b\r\u0008\u000c",
                    info
                );
            }
            case 3:
                return new TourMetadata();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new feb(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
