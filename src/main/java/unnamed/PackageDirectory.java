package unnamed;

/** One package directory: path b and its hashed components c. */
public final class PackageDirectory extends feg implements ffs {
    public static final PackageDirectory DEFAULT_INSTANCE;

    public int a;

    public String b;

    public LongList c;

    private static volatile ffy PARSER;

    static {
        PackageDirectory defaultInstance = new PackageDirectory();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PackageDirectory.class, DEFAULT_INSTANCE);
    }

    private PackageDirectory() {
        this.b = "";
        this.c = feg.emptyLongList();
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
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0008\u0000\u0002\u0014",
                    info
                );
            }
            case 3:
                return new PackageDirectory();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PackageDirectory.class) {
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
