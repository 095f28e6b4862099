package unnamed;

/**
 * Which app drives the renderer (RendererEvent kind 7) and whether the device has little memory.
 */
public final class AppConfigMessage extends feg implements ffs {
    public static final AppConfigMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int level;

    public boolean lowMemory;

    private static volatile ffy PARSER;

    static {
        AppConfigMessage defaultInstance = new AppConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(AppConfigMessage.class, DEFAULT_INSTANCE);
    }

    private AppConfigMessage() {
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
                    "level",
                    AppConfigVerifier.INSTANCE,
                    "lowMemory",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0007\u0001",
                    info
                );
            }
            case 3:
                return new AppConfigMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfigMessage.class) {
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
