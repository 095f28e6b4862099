package unnamed;

/**
 * A scene for the renderer: its source (sourceCase 1 tiles or image, 2 video, 3 geometry, 4
 * compound scene file), and the scene and tour it belongs to.
 */
public final class MediaSourceProto extends feg implements ffs {
    public static final MediaSourceProto DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public int sourceCase;

    public Object source;

    public ResultRecordMessage scene;

    public String tourId;

    private static volatile ffy PARSER;

    static {
        MediaSourceProto defaultInstance = new MediaSourceProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(MediaSourceProto.class, DEFAULT_INSTANCE);
    }

    private MediaSourceProto() {
        this.tourId = "";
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
                    "source",
                    "sourceCase",
                    "bitField0",
                    FlagInfo.class,
                    VideoSourceProto.class,
                    NameInfo.class,
                    Label.class,
                    "scene",
                    "tourId",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000"
                        + "\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u0009\u0004\u0006\u0008\u0005",
                    info
                );
            }
            case 3:
                return new MediaSourceProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (MediaSourceProto.class) {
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
