package unnamed;

public final class Descriptor2 extends feg implements ffs {
    public static final Descriptor2 DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int a;
    public String b;
    public String c;
    public int d;
    public fes e;

    static {
        Descriptor2 descriptor = new Descriptor2();
        DEFAULT_INSTANCE = descriptor;
        registerDefaultInstance(Descriptor2.class, descriptor);
    }

    private Descriptor2() {
        this.b = "";
        this.c = "";
        this.e = emptyProtobufList();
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
                        "c",
                        "d",
                        "e"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\b\u0000\u0002\b\u0001\u0003\u0004\u0002\u0004\u001a", objects);
			}
            case 3:
                return new Descriptor2();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Descriptor2.class) {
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
