package unnamed;

/**
 * A fling (ContainerMessage case 3): its velocity and start point.
 */
public final class FlingEvent extends feg implements ffs {
    public static final FlingEvent DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public float velocityX;

    public float velocityY;

    public float x;

    public float y;

    private static volatile ffy PARSER;

    static {
        FlingEvent defaultInstance = new FlingEvent();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(FlingEvent.class, DEFAULT_INSTANCE);
    }

    private FlingEvent() {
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
                    "velocityX",
                    "velocityY",
                    "x",
                    "y",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001"
                        + "\u0003\u0001\u0002\u0004\u0001\u0003",
                    info
                );
            }
            case 3:
                return new FlingEvent();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (FlingEvent.class) {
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
