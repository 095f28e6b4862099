package unnamed;

/**
 * A result reported by the renderer (Envelope kind 7): a change of the on-screen guidance it asks
 * for (status, field 1, read through DeprecationStatus.toCode).
 */
public final class RendererResult extends feg implements ffs {
    public static final RendererResult DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int status;

    private static volatile ffy PARSER;

    static {
        RendererResult defaultInstance = new RendererResult();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(RendererResult.class, DEFAULT_INSTANCE);
    }

    private RendererResult() {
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
                    "status",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004\u0000",
                    info
                );
            }
            case 3:
                return new RendererResult();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (RendererResult.class) {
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
