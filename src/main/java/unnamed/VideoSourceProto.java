package unnamed;

/**
 * A video scene: the path stem of its files.
 */
public final class VideoSourceProto extends feg implements ffs {
    public static final VideoSourceProto DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public String path;

    private static volatile ffy PARSER;

    static {
        VideoSourceProto defaultInstance = new VideoSourceProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(VideoSourceProto.class, DEFAULT_INSTANCE);
    }

    private VideoSourceProto() {
        this.path = "";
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
                    "path",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0008\u0000",
                    info
                );
            }
            case 3:
                return new VideoSourceProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (VideoSourceProto.class) {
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
