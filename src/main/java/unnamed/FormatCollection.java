package unnamed;

/** The formats of a Poly asset under one format key. */
public final class FormatCollection extends feg implements ffs {
    public static final FormatCollection DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes a;

    private static volatile ffy PARSER;

    static {
        FormatCollection defaultInstance = new FormatCollection();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(FormatCollection.class, DEFAULT_INSTANCE);
    }

    private FormatCollection() {
        this.a = feg.emptyProtobufList();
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
                    "a", PolyFormat.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", info);
            }
            case 3:
                return new FormatCollection();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (FormatCollection.class) {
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
