package unnamed;

/**
 * The touch points of a motion event (ContainerMessage case 5).
 */
public final class TouchPointList extends feg implements ffs {
    public static final TouchPointList DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes points;

    private static volatile ffy PARSER;

    static {
        TouchPointList defaultInstance = new TouchPointList();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TouchPointList.class, DEFAULT_INSTANCE);
    }

    private TouchPointList() {
        this.points = feg.emptyProtobufList();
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
                    "points",
                    TouchPoint.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new TouchPointList();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TouchPointList.class) {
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
