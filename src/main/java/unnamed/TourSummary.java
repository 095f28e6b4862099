package unnamed;

public final class TourSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TourSummary DEFAULT_INSTANCE = new TourSummary();
    public int count;
    public long timestamp;
    public String title = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TourSummary.class, DEFAULT_INSTANCE);
    }

    private TourSummary() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke initializedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Field names are resolved reflectively by the message schema.
                    Object[] objects = {"count", "title", "timestamp"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\b\0\u0002\u0002\u0001",
                            objects);
                }
            case 3:
                return new TourSummary();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = TourSummary.PARSER;
                    if (parser == null) {
                        synchronized (TourSummary.class) {
                            parser = TourSummary.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                TourSummary.PARSER = parser;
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
