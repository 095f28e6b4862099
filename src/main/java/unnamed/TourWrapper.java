package unnamed;

public final class TourWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TourWrapper DEFAULT_INSTANCE = new TourWrapper();
    public Object tour;
    public int count = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(TourWrapper.class, DEFAULT_INSTANCE);
    }

    private TourWrapper() {}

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
                    Object[] objects = {"tour", "count", TourRecord.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002:\0", objects);
                }
            case 3:
                return new TourWrapper();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = TourWrapper.PARSER;
                    if (parser == null) {
                        synchronized (TourWrapper.class) {
                            parser = TourWrapper.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                TourWrapper.PARSER = parser;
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
