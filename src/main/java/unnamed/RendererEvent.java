package unnamed;

/**
 * A message to the renderer: kind is the number of the payload field that is set (1 scene source,
 * 3 touch input, 4 interaction mode, 5 look indicator, ... 21 viewing mode, ... 27 AR plane).
 */
public final class RendererEvent extends feg implements ffs {
    public static final RendererEvent DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public Object payload;

    public int kind;

    private static volatile ffy PARSER;

    static {
        RendererEvent defaultInstance = new RendererEvent();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(RendererEvent.class, DEFAULT_INSTANCE);
    }

    private RendererEvent() {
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
                    "payload",
                    "kind",
                    MediaSourceProto.class,
                    ContainerMessage.class,
                    NavigationSetting.class,
                    ViewConfig.class,
                    ViewerPositionMessage.class,
                    AppConfigMessage.class,
                    ErrorListMessage.class,
                    WaitingMessage.class,
                    ScaleSetting.class,
                    QualityList.class,
                    Settings2.class,
                    TourWrapper.class,
                    QualitySetting.class,
                    DetailHolderMessage.class,
                    ScenePositionProto.class,
                    TourDownloadState.class,
                    TourDeletedMessage.class,
                    Identifier.class,
                    ScoreListMessage.class,
                    Tour2.getVerifier(),
                    TrackingModeMessage.class,
                    EntryListMessage.class,
                    EntryList.class,
                    ArTagMessage.class,
                    LocalizationMessage.class,
                    Geometry.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u001a\u0001\u0000\u0001\u001b\u001a\u0000\u0000\u0000\u0001\u003c\u0000\u0003\u003c\u0000"
                        + "\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000\u0008\u003c\u0000\u0009"
                        + "\u003c\u0000\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000\r\u003c\u0000\u000e\u003c\u0000\u000f"
                        + "\u003c\u0000\u0010\u003c\u0000\u0011\u003c\u0000\u0012\u003c\u0000\u0013\u003c\u0000\u0014\u003c"
                        + "\u0000\u0015\u003f\u0000\u0016\u003c\u0000\u0017\u003c\u0000\u0018\u003c\u0000\u0019\u003c\u0000"
                        + "\u001a\u003c\u0000\u001b\u003c\u0000",
                    info
                );
            }
            case 3:
                return new RendererEvent();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (RendererEvent.class) {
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
