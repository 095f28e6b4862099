package unnamed;

public final class BoundingBox extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final BoundingBox DEFAULT_INSTANCE = new BoundingBox();
    public float b;
    public float c;
    public float d;
    public float e;
    private int g;
    public String a = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BoundingBox.class, DEFAULT_INSTANCE);
    }

    private BoundingBox() {}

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
                    Object[] objects = {"g", "a", "b", "c", "d", "e"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\b\0\u0002\u0001\u0001\u0003\u0001\u0002\u0004\u0001\u0003\u0005\u0001\u0004",
                            objects);
                }
            case 3:
                return new BoundingBox();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = BoundingBox.PARSER;
                    if (parser == null) {
                        synchronized (BoundingBox.class) {
                            parser = BoundingBox.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                BoundingBox.PARSER = parser;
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
