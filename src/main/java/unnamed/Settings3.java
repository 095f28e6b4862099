package unnamed;

/**
 * Individual setting configuration entry
 */
public final class Settings3 extends feg implements ffs {
    public static final Settings3 DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /**
     * Bit field for presence tracking
     */
    public int a;

    public Option b;

    public int c;

    public int d;

    public boolean e;

    public int f;

    public TourInfo2 g;

    public int h;

    public DeviceInfo i;

    private static volatile ffy PARSER;

    static {
        Settings3 defaultInstance = new Settings3();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(Settings3.class, DEFAULT_INSTANCE);
    }

    private Settings3() {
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
                    "c",
                    "d",
                    "e",
                    "f",
                    "g",
                    "h",
                    Tour2.getVerifier(),
                    "i",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\t\u0000\u0002\u0004\u0001\u0003\u0004"
                        + "\u0002\u0004\u0007\u0003\u0005\u0004\u0004\u0006\t\u0005\u0007\f\u0006\b\t\u0007",
                    info
                );
            }
            case 3:
                return new Settings3();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (Settings3.class) {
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
