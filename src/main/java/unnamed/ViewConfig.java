package unnamed;

public final class ViewConfig extends feg implements ffs {
    public static final ViewConfig DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /**
     * Bit field for presence tracking
     */
    public int a;

    public float c;

    public float d;

    public PhotoProto e;

    public Vector2 f;

    public HeadingInfo g;

    public int h;

    public float i;

    public int b;

    private static volatile ffy PARSER;

    static {
        ViewConfig defaultInstance = new ViewConfig();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ViewConfig.class, DEFAULT_INSTANCE);
    }

    private ViewConfig() {
        this.b = 1;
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
                    "a",
                    "b",
                    StateVerifier2.INSTANCE,
                    "c",
                    "d",
                    "e",
                    "f",
                    "g",
                    "h",
                    "i",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\b\u0000\u0001\u0001\f\b\u0000\u0000\u0000\u0001\f\u0000\u0002\u0001\u0001\u0003\u0001\u0002"
                        + "\u0005\t\u0004\u0006\t\u0005\u0007\t\u0006\b\u0004\u0007\f\u0001\b",
                    info
                );
            }
            case 3:
                return new ViewConfig();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ViewConfig.class) {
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
