package unnamed;

/**
 * One touch point of a TouchPointList.
 */
public final class TouchPoint extends feg implements ffs {
    public static final TouchPoint DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int presentFields;

    public float x;

    public float y;

    private static volatile ffy PARSER;

    static {
        TouchPoint defaultInstance = new TouchPoint();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TouchPoint.class, DEFAULT_INSTANCE);
    }

    private TouchPoint() {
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
                    "presentFields",
                    "x",
                    "y",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001",
                    info
                );
            }
            case 3:
                return new TouchPoint();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TouchPoint.class) {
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
