package unnamed;

/**
 * A search-scoring term group: the group matches when a filter holds any of its terms (field 1, a).
 */
public final class TermGroup extends feg implements ffs {
    public static final TermGroup DEFAULT_INSTANCE;
    private static volatile ffy PARSER;

    // Field names are looked up by name from the message info below.
    public fes a;

    static {
        TermGroup defaultInstance = new TermGroup();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TermGroup.class, DEFAULT_INSTANCE);
    }

    private TermGroup() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", new Object[] {"a"});
            case 3:
                return new TermGroup();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TermGroup.class) {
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
