package unnamed;

public final class TourEntry2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TourEntry2 DEFAULT_INSTANCE = new TourEntry2();
    public Object b;
    public int a = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(TourEntry2.class, DEFAULT_INSTANCE);
    }

    private TourEntry2() {}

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
                    Object[] objects = {"b", "a", ResourceList.class, EmptyMessage.class, ViewportPosition.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0\u0003<\0",
                            objects);
                }
            case 3:
                return new TourEntry2();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = TourEntry2.PARSER;
                    if (parser == null) {
                        synchronized (TourEntry2.class) {
                            parser = TourEntry2.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                TourEntry2.PARSER = parser;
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
