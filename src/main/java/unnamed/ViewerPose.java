package unnamed;

/**
 * Where an explorer looks, as its heartbeat carries it (field 6): the point x, y of its view.
 */
public final class ViewerPose extends feg implements ffs {
    public static final ViewerPose DEFAULT_INSTANCE;

    public int bitField0;

    public float x;

    public float y;

    private static volatile ffy PARSER;

    static {
        ViewerPose defaultInstance = new ViewerPose();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ViewerPose.class, DEFAULT_INSTANCE);
    }

    private ViewerPose() {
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
                return new ViewerPose();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ViewerPose.class) {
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
