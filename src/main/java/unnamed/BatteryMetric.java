package unnamed;

/** Battery metric: the process it was measured for, b. */
public final class BatteryMetric extends feg implements ffs {
    public static final BatteryMetric DEFAULT_INSTANCE;

    public int a;

    public ProcessStats b;

    private static volatile ffy PARSER;

    static {
        BatteryMetric defaultInstance = new BatteryMetric();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(BatteryMetric.class, DEFAULT_INSTANCE);
    }

    private BatteryMetric() {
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
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009\u0000",
                    info
                );
            }
            case 3:
                return new BatteryMetric();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryMetric.class) {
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
