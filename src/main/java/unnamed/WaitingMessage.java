package unnamed;

/**
 * A waiting screen (RendererEvent kind 9): text, type (a TypedValue2 kind minus one), duration,
 * label and visibility.
 */
public final class WaitingMessage extends feg implements ffs {
    public static final WaitingMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public String text;

    public int type;

    public float duration;

    public String label;

    public boolean visible;

    private static volatile ffy PARSER;

    static {
        WaitingMessage defaultInstance = new WaitingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(WaitingMessage.class, DEFAULT_INSTANCE);
    }

    private WaitingMessage() {
        this.text = "";
        this.label = "";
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
                    "text",
                    "type",
                    WaitingTypeVerifier.INSTANCE,
                    "duration",
                    "label",
                    "visible",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0008\u0000\u0002\u000c\u0001"
                        + "\u0003\u0001\u0002\u0004\u0008\u0003\u0005\u0007\u0004",
                    info
                );
            }
            case 3:
                return new WaitingMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (WaitingMessage.class) {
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
