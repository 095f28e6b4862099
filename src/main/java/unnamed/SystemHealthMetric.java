package unnamed;

/** One recorded metric as the transmitters send it (also called MetricEvent by the recorder): hashed name id c, name d, stamp, network f, package i, battery j, extension, trace m, alternate name, account, storage, hashed name n. */
public final class SystemHealthMetric extends feg implements ffs {
    public static final SystemHealthMetric DEFAULT_INSTANCE;

    public int a;

    public long c;

    public String d;

    public EventStamp stamp;

    public NetworkMetric f;

    public PackageMetric i;

    public BatteryMetric j;

    public NetworkMetricExtension networkExtension;

    public TraceMetric m;

    public String alternateName;

    public MetricAccountInfo accountInfo;

    public StorageInfo storageInfo;

    public String n;

    private static volatile ffy PARSER;

    static {
        SystemHealthMetric defaultInstance = new SystemHealthMetric();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(SystemHealthMetric.class, DEFAULT_INSTANCE);
    }

    private SystemHealthMetric() {
        this.d = "";
        this.alternateName = "";
        this.n = "";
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
                    "a",
                    "c",
                    "d",
                    "stamp",
                    "f",
                    "i",
                    "j",
                    "networkExtension",
                    "m",
                    "alternateName",
                    "accountInfo",
                    "storageInfo",
                    "n",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u000c\u0000\u0001\u0002\u0019\u000c\u0000\u0000\u0000\u0002\u0002\u0001\u0003\u0008\u0002\u0005\u0009\u0004\u0006\u0009\u0005\u0009\u0009\u0008\n\u0009\u0009\u000e\u0009\r\u0010\u0009\u000f\u0011\u0008\u0010\u0015\u0009\u0014\u0017\u0009\u0016\u0019\u0008\u0018",
                    info
                );
            }
            case 3:
                return new SystemHealthMetric();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (SystemHealthMetric.class) {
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
