package unnamed;

/**
 * Download state of tours: 1 started, 2 in progress.
 */
public final class TourDownloadState extends feg implements ffs {
    public static final TourDownloadState DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public fes tourIds;

    public int state;

    private static volatile ffy PARSER;

    static {
        TourDownloadState defaultInstance = new TourDownloadState();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourDownloadState.class, DEFAULT_INSTANCE);
    }

    private TourDownloadState() {
        this.tourIds = feg.emptyProtobufList();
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
                    "tourIds",
                    "state",
                    StateVerifier.INSTANCE,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001a\u0002\u000c\u0000",
                    info
                );
            }
            case 3:
                return new TourDownloadState();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourDownloadState.class) {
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
