package unnamed;

/** Network metric: the network events, a. */
public final class NetworkMetric extends feg implements ffs {
    public static final NetworkMetric DEFAULT_INSTANCE;

    public fes a;

    private static volatile ffy PARSER;

    static {
        NetworkMetric defaultInstance = new NetworkMetric();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(NetworkMetric.class, DEFAULT_INSTANCE);
    }

    private NetworkMetric() {
        this.a = feg.emptyProtobufList();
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
                    NetworkEvent.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new NetworkMetric();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkMetric.class) {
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
