package unnamed;

/**
 * A tour's search scoring (the preview a remote tour carries; also named SearchScoring): the first
 * segment (field 1, a) that a search filter matches gives the tour's score.
 */
public final class PreviewProto extends feg implements ffs {
    public static final PreviewProto DEFAULT_INSTANCE;
    private static volatile ffy PARSER;

    // Field names are looked up by name from the message info below.
    public fes a;

    static {
        PreviewProto defaultInstance = new PreviewProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PreviewProto.class, DEFAULT_INSTANCE);
    }

    private PreviewProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"a", TermSegment.class});
            case 3:
                return new PreviewProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PreviewProto.class) {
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
