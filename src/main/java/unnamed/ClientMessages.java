package unnamed;

/**
 * The messages that the renderer hands back after a frame.
 */
public final class ClientMessages extends feg implements ffs {
    public static final ClientMessages DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes messages;

    private static volatile ffy PARSER;

    static {
        ClientMessages defaultInstance = new ClientMessages();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ClientMessages.class, DEFAULT_INSTANCE);
    }

    private ClientMessages() {
        this.messages = feg.emptyProtobufList();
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
                    "messages",
                    Envelope.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new ClientMessages();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ClientMessages.class) {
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
