package unnamed;

/** A Poly (3D-asset) tour: a its id, b its update time, c its formats by key, d its author's key. */
public final class PolyAsset extends feg implements ffs {
    public static final PolyAsset DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public String a;

    public fgq b;

    public ffm c;

    public String d;

    private static volatile ffy PARSER;

    static {
        PolyAsset defaultInstance = new PolyAsset();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PolyAsset.class, DEFAULT_INSTANCE);
    }

    private PolyAsset() {
        this.a = "";
        this.c = ffm.b;
        this.d = "";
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
                    "a", "b", "c", FormatDescriptors.FORMATS, "d",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0008\u0002\u0009\u0003\u0032\u0004\u0008", info);
            }
            case 3:
                return new PolyAsset();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PolyAsset.class) {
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
