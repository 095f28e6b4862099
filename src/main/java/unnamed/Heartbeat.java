package unnamed;

/**
 * An explorer's heartbeat (its /healthcheck answer): its state, where it looks (x, y, or a pose at
 * bit 0x20), its viewing mode, and when the current guide message was received and the pending one
 * was sent.
 */
public final class Heartbeat extends feg implements ffs {
    public static final Heartbeat DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int flags;

    public int state;

    public double x;

    public double y;

    public long receivedTime;

    public long serverTime;

    public ScenePositionMessage pose;

    public int viewingMode;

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
                    "state",
                    "x",
                    "y",
                    "receivedTime",
                    "serverTime",
                    "pose",
                    "viewingMode",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0000\u0002\u0000\u0001"
                        + "\u0003\u0000\u0002\u0004\u0002\u0003\u0005\u0002\u0004\u0006\t\u0005\u0007\u0004\u0006",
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
