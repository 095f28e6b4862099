package unnamed;

/**
 * Collection metadata
 */
public final class CollectionInfo extends feg implements ffs {
    public static final CollectionInfo DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /** Bit mask for field presence tracking */
    public int a;

    public Response c;

    public int d;

    public fes b;

    public fes e;

    private static volatile ffy PARSER;

    static {
        CollectionInfo defaultInstance = new CollectionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(CollectionInfo.class, DEFAULT_INSTANCE);
    }

    private CollectionInfo() {
        this.b = emptyProtobufList();
        this.e = emptyProtobufList();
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
                    "a",
                    "b",
                    TourEntryDetails.class,
                    "d",
                    SizeVerifier.INSTANCE,
                    "c",
                    "e",
                    TourInfo2.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\f\u0001\u0003\t"
                        + "\u0000\u0004\u001b",
                    info
                );
            }
            case 3:
                return new CollectionInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (CollectionInfo.class) {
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
