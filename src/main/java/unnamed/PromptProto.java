package unnamed;

/**
 * One condition of a catalog query: its type (e.g. 3 or 6 an account) and its value.
 */
public final class PromptProto extends feg implements ffs {
    public static final PromptProto DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int type;

    public String value;

    private static volatile ffy PARSER;

    static {
        PromptProto defaultInstance = new PromptProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PromptProto.class, DEFAULT_INSTANCE);
    }

    private PromptProto() {
        this.value = "";
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[]{
                    "bitField0",
                    "type",
                    "value",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0008\u0001",
                    info
                );
            }
            case 3:
                return new PromptProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PromptProto.class) {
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
