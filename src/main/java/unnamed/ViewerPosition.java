package unnamed;

/**
 * Where one viewer looks, for the guide's view.
 */
public final class ViewerPosition extends feg implements ffs {
    public static final ViewerPosition DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public float x;

    public float y;

    public String id;

    public boolean flag;

    private static volatile ffy PARSER;

    static {
        ViewerPosition defaultInstance = new ViewerPosition();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ViewerPosition.class, DEFAULT_INSTANCE);
    }

    private ViewerPosition() {
        this.id = "";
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
                    "x",
                    "y",
                    "id",
                    "flag",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001"
                        + "\u0003\u0008\u0002\u0004\u0007\u0003",
                    info
                );
            }
            case 3:
                return new ViewerPosition();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ViewerPosition.class) {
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
