package unnamed;

public final class EntryList extends feg implements ffs {
    public static final EntryList DEFAULT_INSTANCE;
    private static volatile ffy PARSER;

    // Field name is looked up by name from the message info below.
    public fes a;

    static {
        EntryList defaultInstance = new EntryList();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }

    private EntryList() {
        this.a = emptyProtobufList();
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
                    ResourceEntry2.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new EntryList();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (EntryList.class) {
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
