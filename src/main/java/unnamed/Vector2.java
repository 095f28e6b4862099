package unnamed;

public final class Vector2 extends feg implements ffs {
    public static final Vector2 DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /**
     * Bit field for presence tracking
     */
    public int a;

    public float b;

    public float c;

    private static volatile ffy PARSER;

    static {
        Vector2 defaultInstance = new Vector2();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(Vector2.class, DEFAULT_INSTANCE);
    }

    private Vector2() {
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
                    "c",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001",
                    info
                );
            }
            case 3:
                return new Vector2();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (Vector2.class) {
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
