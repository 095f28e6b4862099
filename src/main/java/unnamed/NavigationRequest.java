package unnamed;

/**
 * A navigation asked for by the renderer (Envelope kind 1); type is a number that
 * RequestTypes.getNavigationCode reads.
 */
public final class NavigationRequest extends feg implements ffs {
    public static final NavigationRequest DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int type;

    public String customId;

    public String sceneId;

    public int index;

    private static volatile ffy PARSER;

    static {
        NavigationRequest defaultInstance = new NavigationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(NavigationRequest.class, DEFAULT_INSTANCE);
    }

    private NavigationRequest() {
        this.customId = "";
        this.sceneId = "";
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
                    "bitField0",
                    "type",
                    NavigationTypeVerifier.INSTANCE,
                    "customId",
                    "sceneId",
                    "index",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0008\u0001"
                        + "\u0003\u0008\u0002\u0004\u0004\u0003",
                    info
                );
            }
            case 3:
                return new NavigationRequest();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationRequest.class) {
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
