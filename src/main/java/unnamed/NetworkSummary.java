package unnamed;

/** Summary of a batch of network requests: sampleCount (6) and failureCount (9). */
public final class NetworkSummary extends feg implements ffs {
    public static final NetworkSummary DEFAULT_INSTANCE;

    public int bitField0;

    public int sampleCount;

    public int failureCount;

    private static volatile ffy PARSER;

    static {
        NetworkSummary defaultInstance = new NetworkSummary();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(NetworkSummary.class, DEFAULT_INSTANCE);
    }

    private NetworkSummary() {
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
                    "sampleCount",
                    "failureCount",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0006\u0009\u0002\u0000\u0000\u0000\u0006\u0004\u0005\u0009\u0004\u0008",
                    info
                );
            }
            case 3:
                return new NetworkSummary();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkSummary.class) {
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
