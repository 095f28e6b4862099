package unnamed;

/**
 * The renderer's answer to a scene-position query: the direction at a screen point, and the offset
 * and heading of an object there when set.
 */
public final class ScenePositionMessage extends feg implements ffs {
    public static final ScenePositionMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public float yaw;

    public float pitch;

    public Vector2 offset;

    public HeadingInfo extras;

    private static volatile ffy PARSER;

    static {
        ScenePositionMessage defaultInstance = new ScenePositionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ScenePositionMessage.class, DEFAULT_INSTANCE);
    }

    private ScenePositionMessage() {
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
                    "yaw",
                    "pitch",
                    "offset",
                    "extras",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001"
                        + "\u0003\u0009\u0002\u0004\u0009\u0003",
                    info
                );
            }
            case 3:
                return new ScenePositionMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ScenePositionMessage.class) {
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
