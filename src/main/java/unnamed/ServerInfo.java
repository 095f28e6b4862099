package unnamed;

/** The guide's server in its /join reply: its label. */
public final class ServerInfo extends feg implements ffs {
    public static final ServerInfo DEFAULT_INSTANCE;

    public int bits;

    public String label = "";

    private static volatile ffy PARSER;

    static {
        ServerInfo defaultInstance = new ServerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ServerInfo.class, DEFAULT_INSTANCE);
    }

    private ServerInfo() {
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
                    "bits",
                    "label",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000",
                    info
                );
            }
            case 3:
                return new ServerInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ServerInfo.class) {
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
