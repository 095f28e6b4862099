package unnamed;

/**
 * The guide's answer to a status request: its owner and its tour.
 */
public final class StatusResponse extends feg implements ffs {
    public static final StatusResponse DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bits;

    public OwnerInfo owner;

    public Descriptor2 tour;

    private static volatile ffy PARSER;

    static {
        StatusResponse defaultInstance = new StatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(StatusResponse.class, DEFAULT_INSTANCE);
    }

    private StatusResponse() {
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
                    "bits",
                    "owner",
                    "tour",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0000\u0002\u0009\u0001",
                    info
                );
            }
            case 3:
                return new StatusResponse();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (StatusResponse.class) {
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
