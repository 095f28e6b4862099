package unnamed;

/** The stamp the recorder puts on every metric: name, category, event type, time and label. */
public final class EventStamp extends feg implements ffs {
    public static final EventStamp DEFAULT_INSTANCE;

    public int bitField0;

    public String name;

    public String category;

    public int eventType;

    public long timestampMillis;

    public String label;

    private static volatile ffy PARSER;

    static {
        EventStamp defaultInstance = new EventStamp();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(EventStamp.class, DEFAULT_INSTANCE);
    }

    private EventStamp() {
        this.name = "";
        this.category = "";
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
                    "name",
                    "category",
                    "eventType",
                    "timestampMillis",
                    "label",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0008\u0000\u0002\u0008\u0001\u0003\u0004\u0002\u0004\u0002\u0003\u0005\u0008\u0004",
                    info
                );
            }
            case 3:
                return new EventStamp();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (EventStamp.class) {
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
