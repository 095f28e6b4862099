package unnamed;

/** One trace span: hashed name b, hashed id c, name d. */
public final class TraceSpan extends feg implements ffs {
    public static final TraceSpan DEFAULT_INSTANCE;

    public int a;

    public String b;

    public long c;

    public String d;

    private static volatile ffy PARSER;

    static {
        TraceSpan defaultInstance = new TraceSpan();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TraceSpan.class, DEFAULT_INSTANCE);
    }

    private TraceSpan() {
        this.b = "";
        this.d = "";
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
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u0008\u0000\u0002\u0002\u0001\u0004\u0008\u0002",
                    info
                );
            }
            case 3:
                return new TraceSpan();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TraceSpan.class) {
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
