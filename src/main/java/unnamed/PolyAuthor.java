package unnamed;

/** A Poly asset's author as listed beside a page of assets. */
public final class PolyAuthor extends feg implements ffs {
    public static final PolyAuthor DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public String a;

    private static volatile ffy PARSER;

    static {
        PolyAuthor defaultInstance = new PolyAuthor();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PolyAuthor.class, DEFAULT_INSTANCE);
    }

    private PolyAuthor() {
        this.a = "";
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
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0008", info);
            }
            case 3:
                return new PolyAuthor();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PolyAuthor.class) {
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
