package unnamed;

public final class Element extends feg implements ffs {
    public static final Element DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int a;
    public int b;
    public Query c;

    static {
        Element element = new Element();
        DEFAULT_INSTANCE = element;
        registerDefaultInstance(Element.class, element);
    }

    private Element() {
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
                        ActionVerifier.INSTANCE,
                        "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\t\u0001", objects);
			}
            case 3:
                return new Element();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Element.class) {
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
