package unnamed;

public final class Envelope extends feg implements ffs {
    public static final Envelope DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int kind;
    public Object payload;

    static {
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        registerDefaultInstance(Envelope.class, envelope);
    }

    private Envelope() {
		this.kind = 0;
    }

    @Override
    protected final Object dynamicMethod(fef method, Object arg1, Object arg2) {
        fef action = fef.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
				Object[] objects = {
                        "payload",
                        "kind",
                        NavigationRequest.class,
                        ModeHolderMessage.class,
                        LabeledMessage.class,
                        SceneControlRequest.class,
                        ObjectWrapper.class,
                        ArTagMessage.class,
                        RendererResult.class
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000", objects);
			}
            case 3:
                return new Envelope();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Envelope.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new feb(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
