package unnamed;

/**
 * The tracking mode (RendererEvent kind 22), a TrackingMode number.
 */
public final class TrackingModeMessage extends feg implements ffs {
    public static final TrackingModeMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int trackingMode;

    private static volatile ffy PARSER;

    static {
        TrackingModeMessage defaultInstance = new TrackingModeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TrackingModeMessage.class, DEFAULT_INSTANCE);
    }

    private TrackingModeMessage() {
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
                    "trackingMode",
                    TrackingMode.getVerifier(),
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c\u0000",
                    info
                );
            }
            case 3:
                return new TrackingModeMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TrackingModeMessage.class) {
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
