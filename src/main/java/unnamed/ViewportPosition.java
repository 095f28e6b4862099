package unnamed;

public final class ViewportPosition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ViewportPosition DEFAULT_INSTANCE = new ViewportPosition();
    public int a;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(ViewportPosition.class, DEFAULT_INSTANCE);
    }

    private ViewportPosition() {}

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
                    Object[] objects = {"a", "b", ViewModeVerifier.INSTANCE};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\f\0", objects);
                }
            case 3:
                return new ViewportPosition();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = ViewportPosition.PARSER;
                    if (parser == null) {
                        synchronized (ViewportPosition.class) {
                            parser = ViewportPosition.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                ViewportPosition.PARSER = parser;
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
