package unnamed;

/**
 * The errors to show (RendererEvent kind 8).
 */
public final class ErrorListMessage extends feg implements ffs {
    public static final ErrorListMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes entries;

    private static volatile ffy PARSER;

    static {
        ErrorListMessage defaultInstance = new ErrorListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ErrorListMessage.class, DEFAULT_INSTANCE);
    }

    private ErrorListMessage() {
        this.entries = feg.emptyProtobufList();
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
                    "entries",
                    ErrorDetail.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new ErrorListMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorListMessage.class) {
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
