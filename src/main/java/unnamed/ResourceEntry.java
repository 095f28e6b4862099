package unnamed;

public final class ResourceEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ResourceEntry DEFAULT_INSTANCE = new ResourceEntry();
    public int a;
    public ScreenPoint b;
    public int c;
    public long d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourceEntry.class, DEFAULT_INSTANCE);
    }

    private ResourceEntry() {}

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
                    Object[] objects = {"a", "b", "c", StatusRangeChecker.INSTANCE, "d"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\f\u0001\u0003\u0002\u0002",
                            objects);
                }
            case 3:
                return new ResourceEntry();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = ResourceEntry.PARSER;
                    if (parser == null) {
                        synchronized (ResourceEntry.class) {
                            parser = ResourceEntry.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                ResourceEntry.PARSER = parser;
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
