package unnamed;

/**
 * A catalog entry's tour: its key (url) and its metadata.
 */
public final class TourEntryDetails extends feg implements ffs {
    public static final TourEntryDetails DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public String url;

    public TourMetadata metadata;

    private static volatile ffy PARSER;

    static {
        TourEntryDetails defaultInstance = new TourEntryDetails();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourEntryDetails.class, DEFAULT_INSTANCE);
    }

    private TourEntryDetails() {
        this.url = "";
    }

    /** DEFAULT_INSTANCE under the second name that callers use. */
    public static final TourEntryDetails defaultInstance = DEFAULT_INSTANCE;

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
                    "url",
                    "metadata",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0008\u0000\u0002\u0009\u0001",
                    info
                );
            }
            case 3:
                return new TourEntryDetails();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourEntryDetails.class) {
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
