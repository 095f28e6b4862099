package unnamed;

public final class ItemList extends feg implements ffs {
    public static final ItemList DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int a;
    public fes b;
    private int d;

    static {
        ItemList list = new ItemList();
        DEFAULT_INSTANCE = list;
        registerDefaultInstance(ItemList.class, list);
    }

    private ItemList() {
		this.a = 0;
		this.b = emptyProtobufList();
		this.d = 0;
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
                        "d",
                        "a",
                        SuggestionType.getVerifier(),
                        "b",
                        Query.class
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0000\u0002\u001b", objects);
			}
            case 3:
                return new ItemList();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ItemList.class) {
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
