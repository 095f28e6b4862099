package unnamed;

public final class ResourceList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ResourceList DEFAULT_INSTANCE = new ResourceList();
    public ProtobufList a = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourceList.class, DEFAULT_INSTANCE);
    }

    private ResourceList() {}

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
                    Object[] objects = {"a", ResourceEntry.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                }
            case 3:
                return new ResourceList();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = ResourceList.PARSER;
                    if (parser == null) {
                        synchronized (ResourceList.class) {
                            parser = ResourceList.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                ResourceList.PARSER = parser;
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
