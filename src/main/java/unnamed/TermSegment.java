package unnamed;

/**
 * A search-scoring segment: when a filter matches every group (field 1, a), a tour scores b (field 2).
 */
public final class TermSegment extends feg implements ffs {
    public static final TermSegment DEFAULT_INSTANCE;
    private static volatile ffy PARSER;

    // Field names are looked up by name from the message info below.
    public int bitField0;
    public fes a;
    public double b;

    static {
        TermSegment defaultInstance = new TermSegment();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TermSegment.class, DEFAULT_INSTANCE);
    }

    private TermSegment() {
        this.a = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0000\u0000", new Object[] {"bitField0", "a", TermGroup.class, "b"});
            case 3:
                return new TermSegment();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TermSegment.class) {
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
