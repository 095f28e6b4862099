package unnamed;

/**
 * The guide's account in a status response: name and the paths of its image and certificate.
 */
public final class OwnerInfo extends feg implements ffs {
    public static final OwnerInfo DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bits;

    public String name;

    public String imageUrl;

    public String certificateUrl;

    private static volatile ffy PARSER;

    static {
        OwnerInfo defaultInstance = new OwnerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(OwnerInfo.class, DEFAULT_INSTANCE);
    }

    private OwnerInfo() {
        this.name = "";
        this.imageUrl = "";
        this.certificateUrl = "";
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
                    "bits",
                    "name",
                    "imageUrl",
                    "certificateUrl",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0008\u0000\u0002\u0008\u0001"
                        + "\u0003\u0008\u0002",
                    info
                );
            }
            case 3:
                return new OwnerInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerInfo.class) {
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
