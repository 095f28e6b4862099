package unnamed;

/**
 * A query answered by the renderer: a screen point to resolve to a scene position (case 1), or a
 * batch of annotation touch events to turn into an annotations state (case 2).
 */
public final class RendererQuery extends feg implements ffs {
    public static final RendererQuery DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public Object payload;
    public int payloadCase;

    static {
        RendererQuery query = new RendererQuery();
        DEFAULT_INSTANCE = query;
        registerDefaultInstance(RendererQuery.class, query);
    }

    private RendererQuery() {
    }

    @Override
    protected final Object dynamicMethod(fef method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"payload", "payloadCase", ScreenCoordinate.class, TourList.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
            }
            case 3:
                return new RendererQuery();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (RendererQuery.class) {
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
