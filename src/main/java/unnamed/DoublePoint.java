package unnamed;

/** One point of a double series: value (1) and count (2). */
public final class DoublePoint extends feg implements ffs {
    public static final DoublePoint DEFAULT_INSTANCE;

    public int bitField0_;

    public double value;

    public long count;


    private static volatile ffy PARSER;

    static {
        DoublePoint defaultInstance = new DoublePoint();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(DoublePoint.class, DEFAULT_INSTANCE);
    }

    private DoublePoint() {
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
                    "bitField0_",
                    "value",
                    "count",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0000\u0002\u0002\u0001",
                    info
                );
            }
            case 3:
                return new DoublePoint();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (DoublePoint.class) {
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
