package unnamed;

/**
 * An explorer's heartbeat: when the current guide message was received and the pending one was
 * sent.
 */
public final class Heartbeat extends feg implements ffs {
    public static final Heartbeat DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int flags;

    public long receivedTime;

    public long serverTime;

    private static volatile ffy PARSER;

    static {
        Heartbeat defaultInstance = new Heartbeat();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(Heartbeat.class, DEFAULT_INSTANCE);
    }

    private Heartbeat() {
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
                    "flags",
                    "receivedTime",
                    "serverTime",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0004\u0005\u0002\u0000\u0000\u0000\u0004\u0002\u0003\u0005\u0002\u0004",
                    info
                );
            }
            case 3:
                return new Heartbeat();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (Heartbeat.class) {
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
