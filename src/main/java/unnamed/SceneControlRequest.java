package unnamed;

/**
 * A scene control asked for by the renderer (Envelope kind 4); control is a number that
 * RequestTypes.getSceneControlCode reads.
 */
public final class SceneControlRequest extends feg implements ffs {
    public static final SceneControlRequest DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int control;

    private static volatile ffy PARSER;

    static {
        SceneControlRequest defaultInstance = new SceneControlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(SceneControlRequest.class, DEFAULT_INSTANCE);
    }

    private SceneControlRequest() {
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
                    "control",
                    SceneControlVerifier.INSTANCE,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c\u0000",
                    info
                );
            }
            case 3:
                return new SceneControlRequest();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (SceneControlRequest.class) {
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
