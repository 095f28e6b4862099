package unnamed;

public final class OfflineRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final OfflineRecord DEFAULT_INSTANCE = new OfflineRecord();
    public int a;
    public Object c;
    public long d;
    public int b = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineRecord.class, DEFAULT_INSTANCE);
    }

    private OfflineRecord() {}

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
                    Object[] objects = {"c", "b", "a", "d", EmptyPayload.class, ViewportPosition.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\0\0\0\u0001\u0002\0\u0002<\0\u0003<\0", objects);
                }
            case 3:
                return new OfflineRecord();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = OfflineRecord.PARSER;
                    if (parser == null) {
                        synchronized (OfflineRecord.class) {
                            parser = OfflineRecord.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                OfflineRecord.PARSER = parser;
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
