package unnamed;

/** A series of double points (1). */
public final class DoubleSeries extends feg implements ffs {
    public static final DoubleSeries DEFAULT_INSTANCE;

    public fes points;


    private static volatile ffy PARSER;

    static {
        DoubleSeries defaultInstance = new DoubleSeries();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(DoubleSeries.class, DEFAULT_INSTANCE);
    }

    private DoubleSeries() {
        this.points = feg.emptyProtobufList();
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
                    "points",
                    DoublePoint.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new DoubleSeries();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (DoubleSeries.class) {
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
