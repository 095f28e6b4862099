package unnamed;

public final class EmptyMessage2 extends feg implements ffs {
    public static final EmptyMessage2 DEFAULT_INSTANCE;

    private static volatile ffy PARSER;

    static {
        EmptyMessage2 defaultInstance = new EmptyMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage2() {
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = null;
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0000",
                    info
                );
            }
            case 3:
                return new EmptyMessage2();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new feb(DEFAULT_INSTANCE);
                            PARSER = parser;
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
