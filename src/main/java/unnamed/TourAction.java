package unnamed;

/**
 * Field 3 of CollectionInfo; no caller reads a field of it.
 */
public final class TourAction extends feg implements ffs {
    public static final TourAction DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.


    private static volatile ffy PARSER;

    static {
        TourAction defaultInstance = new TourAction();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourAction.class, DEFAULT_INSTANCE);
    }

    private TourAction() {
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

                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0000",
                    info
                );
            }
            case 3:
                return new TourAction();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourAction.class) {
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
