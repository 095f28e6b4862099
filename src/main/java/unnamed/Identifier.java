package unnamed;

public final class Identifier extends feg implements ffs {
    public static final Identifier DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int a;
    public String b = "";
    public String c = "";

    static {
        Identifier identifier = new Identifier();
        DEFAULT_INSTANCE = identifier;
        registerDefaultInstance(Identifier.class, identifier);
    }

    private Identifier() {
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
                        "a",
                        "b",
                        "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", objects);
			}
            case 3:
                return new Identifier();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Identifier.class) {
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
