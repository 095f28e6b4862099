package unnamed;

/**
 * Label info wrapper
 */
public final class LabelInfo extends feg implements ffs {
    public static final LabelInfo DEFAULT_INSTANCE;
    private static volatile ffy PARSER;

    // Field names are looked up by name from the message info below.
    public int a;
    public String b = "";

    static {
        LabelInfo defaultInstance = new LabelInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(LabelInfo.class, DEFAULT_INSTANCE);
    }

    private LabelInfo() {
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
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000",
                    info
                );
            }
            case 3:
                return new LabelInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (LabelInfo.class) {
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
