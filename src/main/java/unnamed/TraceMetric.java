package unnamed;

/** Trace metric: the spans, d. */
public final class TraceMetric extends feg implements ffs {
    public static final TraceMetric DEFAULT_INSTANCE;

    public fes d;

    private static volatile ffy PARSER;

    static {
        TraceMetric defaultInstance = new TraceMetric();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TraceMetric.class, DEFAULT_INSTANCE);
    }

    private TraceMetric() {
        this.d = feg.emptyProtobufList();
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
                    "d",
                    TraceSpan.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0004\u0004\u0001\u0000\u0001\u0000\u0004\u001b",
                    info
                );
            }
            case 3:
                return new TraceMetric();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TraceMetric.class) {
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
