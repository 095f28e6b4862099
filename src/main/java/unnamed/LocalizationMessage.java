package unnamed;

/**
 * Whether AR tracking is localized (RendererEvent kind 26): 1 not localized, 2 localized.
 */
public final class LocalizationMessage extends feg implements ffs {
    public static final LocalizationMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int state;

    private static volatile ffy PARSER;

    static {
        LocalizationMessage defaultInstance = new LocalizationMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(LocalizationMessage.class, DEFAULT_INSTANCE);
    }

    private LocalizationMessage() {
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
                    "state",
                    LocalizationStateVerifier.INSTANCE,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c\u0000",
                    info
                );
            }
            case 3:
                return new LocalizationMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (LocalizationMessage.class) {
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
