package unnamed;

/**
 * Session message that Request carries as field 8: the port of the guide's server (GuideServer2
 * writes it as its endpoint).
 */
public final class SessionInfo extends feg implements ffs {
    public static final SessionInfo DEFAULT_INSTANCE;

    public int bitField0;

    public int port;

    private static volatile ffy PARSER;

    static {
        SessionInfo defaultInstance = new SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    private SessionInfo() {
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
                    "port",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004\u0000",
                    info
                );
            }
            case 3:
                return new SessionInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo.class) {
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
