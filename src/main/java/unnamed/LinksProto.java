package unnamed;

/**
 * A remote tour's links: the primary (field 1) and secondary (field 2) ids it links to.
 */
public final class LinksProto extends feg implements ffs {
    public static final LinksProto DEFAULT_INSTANCE;
    private static volatile ffy PARSER;

    // Field names are looked up by name from the message info below.
    public fes primary;
    public fes secondary;

    static {
        LinksProto defaultInstance = new LinksProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(LinksProto.class, DEFAULT_INSTANCE);
    }

    private LinksProto() {
        this.primary = emptyProtobufList();
        this.secondary = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001a\u0002\u001a", new Object[] {"primary", "secondary"});
            case 3:
                return new LinksProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (LinksProto.class) {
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
