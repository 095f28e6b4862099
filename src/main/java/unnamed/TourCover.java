package unnamed;

/**
 * A tour as the renderer shows it: status (0 load failed, 1 incomplete, 3 complete), name, title,
 * tour key (thumbnailPath), whether any scene has a URL, and its scenes.
 */
public final class TourCover extends feg implements ffs {
    public static final TourCover DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int status;

    public String name;

    public String title;

    public String thumbnailPath;

    public boolean hasUrls;

    public fes images;

    private static volatile ffy PARSER;

    static {
        TourCover defaultInstance = new TourCover();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourCover.class, DEFAULT_INSTANCE);
    }

    private TourCover() {
        this.name = "";
        this.title = "";
        this.thumbnailPath = "";
        this.images = feg.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[]{
                    "bitField0",
                    "status",
                    "name",
                    "title",
                    "thumbnailPath",
                    "hasUrls",
                    "images",
                    TourImage.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000c\u0000\u0002\u0008\u0001"
                        + "\u0003\u0008\u0002\u0004\u0008\u0003\u0005\u0007\u0004\u0006\u001b",
                    info
                );
            }
            case 3:
                return new TourCover();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourCover.class) {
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
