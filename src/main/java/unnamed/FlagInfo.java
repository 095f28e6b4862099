package unnamed;

/**
 * Flag data container
 */
public final class FlagInfo extends feg implements ffs {
    public static final FlagInfo DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    /**
     * Bitfield for presence tracking
     */
    public int a;

    public boolean c;

    public boolean d;

    public String b;

    public String e;

    private static volatile ffy PARSER;

    static {
        FlagInfo defaultInstance = new FlagInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(FlagInfo.class, DEFAULT_INSTANCE);
    }

    private FlagInfo() {
        this.b = "";
        this.e = "";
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
                    "d",
                    "e",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0000\u0000\u0002\b\u0001\u0003\u0007\u0002\u0004"
                        + "\u0007\u0003\u0005\b\u0004",
                    info
                );
            }
            case 3:
                return new FlagInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (FlagInfo.class) {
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
