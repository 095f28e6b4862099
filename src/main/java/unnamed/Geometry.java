package unnamed;

public final class Geometry extends feg implements ffs {
    public static final Geometry DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public String c;
    public fen d;
    public int b;
    public float e;
    public float f;
    public float g;
    public float h;
    public int a;
    public float i;

    static {
        Geometry geometry = new Geometry();
        DEFAULT_INSTANCE = geometry;
        registerDefaultInstance(Geometry.class, geometry);
    }

    private Geometry() {
		this.c = "";
		this.d = emptyFloatList();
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
                        IndexVerifier.INSTANCE,
                        "c",
                        "d",
                        "e",
                        "f",
                        "g",
                        "h",
                        "i"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\f\u0000\u0002\b\u0001\u0003\u0013\u0004\u0001\u0002\u0005\u0001\u0003\u0006\u0001\u0004\u0007\u0001\u0005\b\u0001\u0006", objects);
			}
            case 3:
                return new Geometry();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Geometry.class) {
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
