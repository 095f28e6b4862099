package unnamed;

/** One file of a Poly format: b its URL, c its ResourceType code. */
public final class PolyResource extends feg implements ffs {
    public static final PolyResource DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public String a;

    public String b;

    public int c;

    private static volatile ffy PARSER;

    static {
        PolyResource defaultInstance = new PolyResource();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PolyResource.class, DEFAULT_INSTANCE);
    }

    private PolyResource() {
        this.a = "";
        this.b = "";
        this.c = 0;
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
                    "a", "b", "c",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0008\u0002\u0008\u0003\u0004", info);
            }
            case 3:
                return new PolyResource();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PolyResource.class) {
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
