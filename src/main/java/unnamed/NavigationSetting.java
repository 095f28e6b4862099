package unnamed;

/**
 * Navigation settings encapsulation
 */
public final class NavigationSetting extends feg implements ffs {
    public static final NavigationSetting DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /**
     * Bit field for presence tracking
     */
    public int a;

    /**
     * Navigation mode setting
     */
    public int b;

    private static volatile ffy PARSER;

    static {
        NavigationSetting defaultInstance = new NavigationSetting();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(NavigationSetting.class, DEFAULT_INSTANCE);
    }

    private NavigationSetting() {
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
                    NavigationMode.getVerifier(),
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f\u0000",
                    info
                );
            }
            case 3:
                return new NavigationSetting();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationSetting.class) {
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
