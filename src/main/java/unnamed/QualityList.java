package unnamed;

/**
 * The quality options offered (RendererEvent kind 11).
 */
public final class QualityList extends feg implements ffs {
    public static final QualityList DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes items;

    private static volatile ffy PARSER;

    static {
        QualityList defaultInstance = new QualityList();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(QualityList.class, DEFAULT_INSTANCE);
    }

    private QualityList() {
        this.items = feg.emptyProtobufList();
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
                    "items",
                    QualityEntry.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new QualityList();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (QualityList.class) {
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
