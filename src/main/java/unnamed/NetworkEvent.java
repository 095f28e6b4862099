package unnamed;

/** One network request: path d and its hashed components e. */
public final class NetworkEvent extends feg implements ffs {
    public static final NetworkEvent DEFAULT_INSTANCE;

    public int a;

    public String d;

    public LongList e;

    private static volatile ffy PARSER;

    static {
        NetworkEvent defaultInstance = new NetworkEvent();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(NetworkEvent.class, DEFAULT_INSTANCE);
    }

    private NetworkEvent() {
        this.d = "";
        this.e = feg.emptyLongList();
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
                    "d",
                    "e",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0004\u0005\u0002\u0000\u0001\u0000\u0004\u0008\u0012\u0005\u0014",
                    info
                );
            }
            case 3:
                return new NetworkEvent();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkEvent.class) {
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
