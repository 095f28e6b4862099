package unnamed;

/**
 * The renderer's start configuration: mode 1 without AR support, 2 with it.
 */
public final class RendererConfig extends feg implements ffs {
    public static final RendererConfig DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int mode;

    private static volatile ffy PARSER;

    static {
        RendererConfig defaultInstance = new RendererConfig();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(RendererConfig.class, DEFAULT_INSTANCE);
    }

    private RendererConfig() {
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
                    "mode",
                    RendererModeVerifier.INSTANCE,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c\u0000",
                    info
                );
            }
            case 3:
                return new RendererConfig();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (RendererConfig.class) {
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
