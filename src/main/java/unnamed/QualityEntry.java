package unnamed;

/**
 * One quality option: its level and label.
 */
public final class QualityEntry extends feg implements ffs {
    public static final QualityEntry DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int level;

    public String label;

    private static volatile ffy PARSER;

    static {
        QualityEntry defaultInstance = new QualityEntry();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(QualityEntry.class, DEFAULT_INSTANCE);
    }

    private QualityEntry() {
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
                    "level",
                    QualityVerifier.INSTANCE,
                    "label",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0008\u0001",
                    info
                );
            }
            case 3:
                return new QualityEntry();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (QualityEntry.class) {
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
