package unnamed;

/** One format of a Poly asset: a its kind, b its files (PolyResource). */
public final class PolyFormat extends feg implements ffs {
    public static final PolyFormat DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public String a;

    public fes b;

    private static volatile ffy PARSER;

    static {
        PolyFormat defaultInstance = new PolyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PolyFormat.class, DEFAULT_INSTANCE);
    }

    private PolyFormat() {
        this.a = "";
        this.b = feg.emptyProtobufList();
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
                    "a", "b", PolyResource.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0008\u0002\u001b", info);
            }
            case 3:
                return new PolyFormat();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PolyFormat.class) {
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
