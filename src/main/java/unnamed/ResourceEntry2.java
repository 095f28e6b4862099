package unnamed;

public final class ResourceEntry2 extends feg implements ffs {
    public static final ResourceEntry2 DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.
    public int a;
    public int e;
    public String b = "";
    public String c = "";
    public String d = "";
    public String f = "";

    private static volatile ffy PARSER;

    static {
        ResourceEntry2 defaultInstance = new ResourceEntry2();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ResourceEntry2.class, DEFAULT_INSTANCE);
    }

    private ResourceEntry2() {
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
                    "e",
                    "f",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001\u0003"
                        + "\b\u0002\u0004\u0004\u0003\u0005\b\u0004",
                    info
                );
            }
            case 3:
                return new ResourceEntry2();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceEntry2.class) {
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
