package unnamed;

/**
 * The renderer's tour filter: its request id, which the answer carries back, and the catalog query.
 */
public final class SceneRequest extends feg implements ffs {
    public static final SceneRequest DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int requestId;

    public PromptsProto filter;

    private static volatile ffy PARSER;

    static {
        SceneRequest defaultInstance = new SceneRequest();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(SceneRequest.class, DEFAULT_INSTANCE);
    }

    private SceneRequest() {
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
                    "requestId",
                    "filter",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0000\u0002\t\u0001",
                    info
                );
            }
            case 3:
                return new SceneRequest();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (SceneRequest.class) {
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
