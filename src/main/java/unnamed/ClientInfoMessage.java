package unnamed;

/**
 * Client information for the renderer (RendererEvent kind 14); callers set no field of it.
 */
public final class ClientInfoMessage extends feg implements ffs {
    public static final ClientInfoMessage DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    private static volatile ffy PARSER;

    static {
        ClientInfoMessage defaultInstance = new ClientInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ClientInfoMessage.class, DEFAULT_INSTANCE);
    }

    private ClientInfoMessage() {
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
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0000",
                    info
                );
            }
            case 3:
                return new ClientInfoMessage();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfoMessage.class) {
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
