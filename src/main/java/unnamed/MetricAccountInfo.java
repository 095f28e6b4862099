package unnamed;

/** The account a metric is recorded for (the recorder calls it AccountInfo). */
public final class MetricAccountInfo extends feg implements ffs {
    public static final MetricAccountInfo DEFAULT_INSTANCE;

    public int bitField0;

    public String accountName;

    private static volatile ffy PARSER;

    static {
        MetricAccountInfo defaultInstance = new MetricAccountInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(MetricAccountInfo.class, DEFAULT_INSTANCE);
    }

    private MetricAccountInfo() {
        this.accountName = "";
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
                    "accountName",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0008\u0000",
                    info
                );
            }
            case 3:
                return new MetricAccountInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (MetricAccountInfo.class) {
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
