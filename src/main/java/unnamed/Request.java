package unnamed;

public final class Request extends feg implements ffs {
    public static final Request DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public ViewConfig e;

    public SessionInfo h;

    public long i;

    public TourSummary k;

    public StateSetting l;

    public int m;

    public ffm n;

    public String tourId;

    public String panoId;

    public int panoType;

    public int launchSource;

    public int g;

    public Timeouts timeouts;

    public fes j;

    private static volatile ffy PARSER;

    static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
    }

    private Request() {
        this.n = ffm.b;
        this.tourId = "";
        this.panoId = "";
        this.panoType = 1;
        this.launchSource = 1;
        this.g = 1;
        this.j = feg.emptyProtobufList();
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
                    "tourId",
                    "panoId",
                    "panoType",
                    StatusVerifier.INSTANCE,
                    "e",
                    "launchSource",
                    PriorityVerifier.INSTANCE,
                    "g",
                    AttributeVerifier.INSTANCE,
                    "timeouts",
                    "h",
                    "i",
                    "j",
                    "k",
                    "l",
                    "m",
                    Tour2.getVerifier(),
                    "n",
                    FieldDescriptors.DESCRIPTOR,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0001\u0001\u0000\u0001\b\u0000\u0002\b\u0001\u0003\f\u0002"
                        + "\u0004\t\u0003\u0005\f\u0004\u0006\f\u0005\u0007\t\u0006\b\t\u0007\t\u0002\b\n\u001a\u000b\t\t\f\t\n\r"
                        + "\f\u000b\u000e2",
                    info
                );
            }
            case 3:
                return new Request();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (Request.class) {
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
