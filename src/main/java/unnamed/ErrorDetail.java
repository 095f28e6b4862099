package unnamed;

public final class ErrorDetail extends feg implements ffs {
    public static final ErrorDetail DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int b;
    public String c;
    public int a;

    static {
        ErrorDetail errorDetail = new ErrorDetail();
        DEFAULT_INSTANCE = errorDetail;
        registerDefaultInstance(ErrorDetail.class, errorDetail);
    }

    private ErrorDetail() {
        this.c = "";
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
                        ErrorCode.getVerifier(),
                        "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\b\u0001", objects);
			}
            case 3:
                return new ErrorDetail();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ErrorDetail.class) {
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
