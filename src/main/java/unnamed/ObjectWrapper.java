package unnamed;

public final class ObjectWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ObjectWrapper DEFAULT_INSTANCE = new ObjectWrapper();
    public Object b;
    public int a = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObjectWrapper.class, DEFAULT_INSTANCE);
    }

    private ObjectWrapper() {}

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
                    Object[] objects = {"b", "a"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u00014\0\u00024\0", objects);
                }
            case 3:
                return new ObjectWrapper();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = ObjectWrapper.PARSER;
                    if (parser == null) {
                        synchronized (ObjectWrapper.class) {
                            parser = ObjectWrapper.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                ObjectWrapper.PARSER = parser;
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
