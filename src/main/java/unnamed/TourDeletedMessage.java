package unnamed;

/**
 * The ids of deleted tours (RendererEvent kind 18).
 */
public final class TourDeletedMessage extends feg implements ffs {
    public static final TourDeletedMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes entries;

    private static volatile ffy PARSER;

    static {
        TourDeletedMessage defaultInstance = new TourDeletedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourDeletedMessage.class, DEFAULT_INSTANCE);
    }

    private TourDeletedMessage() {
        this.entries = feg.emptyProtobufList();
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
                    "entries",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a",
                    info
                );
            }
            case 3:
                return new TourDeletedMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourDeletedMessage.class) {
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
