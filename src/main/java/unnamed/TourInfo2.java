package unnamed;

public final class TourInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TourInfo2 DEFAULT_INSTANCE = new TourInfo2();
    public int count;
    public int version;
    public String title = "";
    public ProtobufList tags = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TourInfo2.class, DEFAULT_INSTANCE);
    }

    private TourInfo2() {}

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
                    Object[] objects = {"count", "version", ValueVerifier.INSTANCE, "title", "tags"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\f\0\u0002\b\u0001\u0003\u001a", objects);
                }
            case 3:
                return new TourInfo2();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = TourInfo2.PARSER;
                    if (parser == null) {
                        synchronized (TourInfo2.class) {
                            parser = TourInfo2.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                TourInfo2.PARSER = parser;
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
