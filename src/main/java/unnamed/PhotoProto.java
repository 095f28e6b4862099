package unnamed;

/**
 * Photo message of ViewConfig (field 5) and ComplexRecordMessage (field 6). No caller reads or
 * sets a field of it; fields it is sent with are kept as unknown fields.
 */
public final class PhotoProto extends feg implements ffs {
    public static final PhotoProto DEFAULT_INSTANCE;

    private static volatile ffy PARSER;

    static {
        PhotoProto defaultInstance = new PhotoProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PhotoProto.class, DEFAULT_INSTANCE);
    }

    private PhotoProto() {
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = null;
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0000",
                    info
                );
            }
            case 3:
                return new PhotoProto();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PhotoProto.class) {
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
