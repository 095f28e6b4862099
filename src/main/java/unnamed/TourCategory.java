package unnamed;

/**
 * A category of the tour list: localized title, its locale, and the tags it selects.
 */
public final class TourCategory extends feg implements ffs {
    public static final TourCategory DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public String title;

    public String locale;

    public fes tags;

    private static volatile ffy PARSER;

    static {
        TourCategory defaultInstance = new TourCategory();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourCategory.class, DEFAULT_INSTANCE);
    }

    private TourCategory() {
        this.title = "";
        this.locale = "";
        this.tags = feg.emptyProtobufList();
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
                    "title",
                    "locale",
                    "tags",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0008\u0000\u0002\u0008\u0001"
                        + "\u0003\u001a",
                    info
                );
            }
            case 3:
                return new TourCategory();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourCategory.class) {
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
