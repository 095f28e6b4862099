package unnamed;

/**
 * Where a sight lies in its scene (ComplexRecordMessage field 3): heading and tilt in degrees (a tilt
 * of 90 is level).
 */
public final class OrientationProto extends feg implements ffs {
    public static final OrientationProto DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0_;

    public float heading;

    public float tilt;

    private static volatile ffy PARSER;

    static {
        OrientationProto defaultInstance = new OrientationProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(OrientationProto.class, DEFAULT_INSTANCE);
    }

    private OrientationProto() {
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
                    "bitField0_",
                    "heading",
                    "tilt",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001",
                    info
                );
            }
            case 3:
                return new OrientationProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (OrientationProto.class) {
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
