package unnamed;

/**
 * The guide's reply to /join: the result (2 joined, 3 the explorer's build is newer, 4 it is older)
 * the guide's build, its server and its protocol version.
 */
public final class GuideSession extends feg implements ffs {
    public static final GuideSession DEFAULT_INSTANCE;

    public int bits;

    public int status;

    public TourInfo2 build;

    public ServerInfo server;

    public int protocolVersion;

    private static volatile ffy PARSER;

    static {
        GuideSession defaultInstance = new GuideSession();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(GuideSession.class, DEFAULT_INSTANCE);
    }

    private GuideSession() {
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
                    "status",
                    "build",
                    "server",
                    "protocolVersion",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0000\u0002\t\u0001\u0003\t\u0002\u0004\u0004\u0003",
                    info
                );
            }
            case 3:
                return new GuideSession();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (GuideSession.class) {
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
