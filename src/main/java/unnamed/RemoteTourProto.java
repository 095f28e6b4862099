package unnamed;

/**
 * A remote tour's search data: its tags (field 1), links (field 2) and search scoring (field 3).
 */
public final class RemoteTourProto extends feg implements ffs {
    public static final RemoteTourProto DEFAULT_INSTANCE;
    private static volatile ffy PARSER;

    // Field names are looked up by name from the message info below.
    public int bitField0;
    public fes tags;
    public LinksProto links;
    public PreviewProto preview;

    static {
        RemoteTourProto defaultInstance = new RemoteTourProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(RemoteTourProto.class, DEFAULT_INSTANCE);
    }

    private RemoteTourProto() {
        this.tags = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001a\u0002\t\u0000\u0003\t\u0001", new Object[] {"bitField0", "tags", "links", "preview"});
            case 3:
                return new RemoteTourProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteTourProto.class) {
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
