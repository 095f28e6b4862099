package unnamed;

/**
 * State settings wrapper message
 */
public final class StateSetting extends feg implements ffs {
    public static final StateSetting DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /**
     * Bit field for presence tracking
     */
    public int a;

    private static volatile ffy PARSER;

    /**
     * State configuration value
     */
    public int b;

    static {
        StateSetting defaultInstance = new StateSetting();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(StateSetting.class, DEFAULT_INSTANCE);
    }

    private StateSetting() {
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
                    SecondaryStateVerifier.INSTANCE,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f\u0000",
                    info
                );
            }
            case 3:
                return new StateSetting();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (StateSetting.class) {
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
