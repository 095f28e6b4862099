package unnamed;

/**
 * The viewer markers to show (RendererEvent kind 6).
 */
public final class ViewerPositionMessage extends feg implements ffs {
    public static final ViewerPositionMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public boolean visible;

    public fes positions;

    private static volatile ffy PARSER;

    static {
        ViewerPositionMessage defaultInstance = new ViewerPositionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ViewerPositionMessage.class, DEFAULT_INSTANCE);
    }

    private ViewerPositionMessage() {
        this.positions = feg.emptyProtobufList();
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
                    "visible",
                    "positions",
                    ViewerPosition.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0000\u0002\u001b",
                    info
                );
            }
            case 3:
                return new ViewerPositionMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ViewerPositionMessage.class) {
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
