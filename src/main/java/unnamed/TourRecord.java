package unnamed;

public final class TourRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TourRecord DEFAULT_INSTANCE = new TourRecord();
    public int a;
    public String b = "";
    public ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TourRecord.class, DEFAULT_INSTANCE);
    }

    private TourRecord() {}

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
                    Object[] objects = {"a", "b", "c", OfflineRecord.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\b\0\u0002\u001b",
                            objects);
                }
            case 3:
                return new TourRecord();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = TourRecord.PARSER;
                    if (parser == null) {
                        synchronized (TourRecord.class) {
                            parser = TourRecord.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                TourRecord.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void ensureEntriesMutable() {
        if (!c.isModifiable()) {
            c = GeneratedMessageLite.mutableCopy(c);
        }
    }
}
