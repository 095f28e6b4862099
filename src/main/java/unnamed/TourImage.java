package unnamed;

/**
 * A scene of a TourCover: its pano id and name.
 */
public final class TourImage extends feg implements ffs {
    public static final TourImage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public String panoId;

    public String name;

    private static volatile ffy PARSER;

    static {
        TourImage defaultInstance = new TourImage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourImage.class, DEFAULT_INSTANCE);
    }

    private TourImage() {
        this.panoId = "";
        this.name = "";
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
                    "panoId",
                    "name",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0008\u0000\u0002\u0008\u0001",
                    info
                );
            }
            case 3:
                return new TourImage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourImage.class) {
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
