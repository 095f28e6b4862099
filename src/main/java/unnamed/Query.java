package unnamed;

public final class Query extends feg implements ffs {
    public static final Query DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int a;
    private ffm h;
    public ffm d;
    public fes b;
    public String c;
    public String e;
    private int g;

    static {
        Query query = new Query();
        DEFAULT_INSTANCE = query;
        registerDefaultInstance(Query.class, query);
    }

    private Query() {
		this.c = "";
		this.e = "";
		this.h = ffm.b;
		this.d = ffm.b;
		this.b = emptyProtobufList();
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
                        "g",
                        "a",
                        CountVerifier.INSTANCE,
                        "b",
                        "c",
                        "e",
                        "h",
                        MapValueDefaults.DEFAULT_ENTRY,
                        "d",
                        MapKeyDefaults.DEFAULT_ENTRY
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0002\u0001\u0000\u0001\f\u0000\u0002\u001a\u0003\b\u0001\u0005\b\u0003\u00062\u00072", objects);
			}
            case 3:
                return new Query();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Query.class) {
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
