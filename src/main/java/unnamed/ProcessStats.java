package unnamed;

/** Process statistics: hashed name id c, process name d, hashed name e. */
public final class ProcessStats extends feg implements ffs {
    public static final ProcessStats DEFAULT_INSTANCE;

    public int a;

    public long c;

    public String d;

    public String e;

    private static volatile ffy PARSER;

    static {
        ProcessStats defaultInstance = new ProcessStats();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ProcessStats.class, DEFAULT_INSTANCE);
    }

    private ProcessStats() {
        this.d = "";
        this.e = "";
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
                    "c",
                    "d",
                    "e",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u0002\u0001\u0003\u0008\u0002\u0004\u0008\u0003",
                    info
                );
            }
            case 3:
                return new ProcessStats();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessStats.class) {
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
