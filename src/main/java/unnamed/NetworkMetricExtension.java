package unnamed;

/** An app-supplied extension attached to a metric. */
public final class NetworkMetricExtension extends feg implements ffs {
    public static final NetworkMetricExtension DEFAULT_INSTANCE;

    public String value;

    private static volatile ffy PARSER;

    static {
        NetworkMetricExtension defaultInstance = new NetworkMetricExtension();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(NetworkMetricExtension.class, DEFAULT_INSTANCE);
    }

    private NetworkMetricExtension() {
        this.value = "";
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
                    "value",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0008",
                    info
                );
            }
            case 3:
                return new NetworkMetricExtension();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkMetricExtension.class) {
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
