package unnamed;

/**
 * A point on the renderer view in pixels from its centre, y up: the point of a scene-position
 * query (RendererQuery field 1).
 */
public final class ScreenCoordinate extends feg implements ffs {
    public static final ScreenCoordinate DEFAULT_INSTANCE;
    private static volatile ffy PARSER;
    // Field names are looked up by name through the message info below.
    public int bitField;
    public int x;
    public int y;

    static {
        ScreenCoordinate point = new ScreenCoordinate();
        DEFAULT_INSTANCE = point;
        registerDefaultInstance(ScreenCoordinate.class, point);
    }

    private ScreenCoordinate() {
    }

    @Override
    protected final Object dynamicMethod(fef method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField", "x", "y"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0000\u0002\u0004\u0001", objects);
            }
            case 3:
                return new ScreenCoordinate();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenCoordinate.class) {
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
