package unnamed;

/**
 * A tracked AR marker (RendererEvent kind 25, Envelope kind 6): its id, time, translation and
 * rotation.
 */
public final class ArTagMessage extends feg implements ffs {
    public static final ArTagMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public String id;

    public float timestamp;

    public fen translation;

    public fen rotation;

    private static volatile ffy PARSER;

    static {
        ArTagMessage defaultInstance = new ArTagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ArTagMessage.class, DEFAULT_INSTANCE);
    }

    private ArTagMessage() {
        this.id = "";
        this.translation = feg.emptyFloatList();
        this.rotation = feg.emptyFloatList();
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
                    "id",
                    "timestamp",
                    "translation",
                    "rotation",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0008\u0000\u0002\u0001\u0001"
                        + "\u0003\u0013\u0004\u0013",
                    info
                );
            }
            case 3:
                return new ArTagMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ArTagMessage.class) {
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
