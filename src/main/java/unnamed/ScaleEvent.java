package unnamed;

/**
 * A pinch (ContainerMessage case 2).
 */
public final class ScaleEvent extends feg implements ffs {
    public static final ScaleEvent DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public float scaleFactor;

    private static volatile ffy PARSER;

    static {
        ScaleEvent defaultInstance = new ScaleEvent();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ScaleEvent.class, DEFAULT_INSTANCE);
    }

    private ScaleEvent() {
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
                    "scaleFactor",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001\u0000",
                    info
                );
            }
            case 3:
                return new ScaleEvent();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ScaleEvent.class) {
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
