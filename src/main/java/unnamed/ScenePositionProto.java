package unnamed;

/**
 * The entries found for a request (RendererEvent kind 16), with the request's id.
 */
public final class ScenePositionProto extends feg implements ffs {
    public static final ScenePositionProto DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField;

    public int requestId;

    public fes entries;

    private static volatile ffy PARSER;

    static {
        ScenePositionProto defaultInstance = new ScenePositionProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ScenePositionProto.class, DEFAULT_INSTANCE);
    }

    private ScenePositionProto() {
        this.entries = feg.emptyProtobufList();
    }

    public void ensureEntriesIsMutable() {
        if (!this.entries.isMutable()) {
            this.entries = feg.mutableCopy(this.entries);
        }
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
                    "bitField",
                    "requestId",
                    "entries",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0000\u0002\u001a",
                    info
                );
            }
            case 3:
                return new ScenePositionProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ScenePositionProto.class) {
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
