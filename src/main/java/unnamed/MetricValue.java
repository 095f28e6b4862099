package unnamed;

/** A metric's accumulated value: a long sum (1) or a double series (3). */
public final class MetricValue extends feg implements ffs {
    public static final MetricValue DEFAULT_INSTANCE;

    public int valueCase;

    public Object value;


    private static volatile ffy PARSER;

    static {
        MetricValue defaultInstance = new MetricValue();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(MetricValue.class, DEFAULT_INSTANCE);
    }

    private MetricValue() {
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
                    "valueCase",
                    DoubleSeries.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0001\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0035\u0000\u0003\u003c\u0000",
                    info
                );
            }
            case 3:
                return new MetricValue();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (MetricValue.class) {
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
