package unnamed;

/**
 * Session message that Request carries as field 8. No caller reads or sets a field of it; fields
 * it is sent with are kept as unknown fields.
 */
public final class SessionInfo extends feg implements ffs {
    public static final SessionInfo DEFAULT_INSTANCE;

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
                Object[] info = null;
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0000",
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
