package unnamed;

/**
 * The timeouts a guide's scene carries: how long an explorer waits to hear from its guide before it
 * reconnects.
 */
public final class Timeouts extends feg implements ffs {
    public static final Timeouts DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int guidingMillis;

    private static volatile ffy PARSER;

    static {
        Timeouts defaultInstance = new Timeouts();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(Timeouts.class, DEFAULT_INSTANCE);
    }

    private Timeouts() {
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
                    "guidingMillis",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0004\u0001",
                    info
                );
            }
            case 3:
                return new Timeouts();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (Timeouts.class) {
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
