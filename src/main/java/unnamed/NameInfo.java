package unnamed;

/**
 * Name list item wrapper
 */
public final class NameInfo extends feg implements ffs {
    public static final NameInfo DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /**
     * Bit field for presence tracking
     */
    public int a;

    public String b;

    public String c;

    private static volatile ffy PARSER;

    static {
        NameInfo defaultInstance = new NameInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(NameInfo.class, DEFAULT_INSTANCE);
    }

    private NameInfo() {
        this.b = "";
        this.c = "";
        feg.emptyProtobufList();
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001",
                    info
                );
            }
            case 3:
                return new NameInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (NameInfo.class) {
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
