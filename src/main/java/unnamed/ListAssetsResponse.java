package unnamed;

/** One page of an account's Poly assets: a the assets, b the next page's token, c the authors by key. */
public final class ListAssetsResponse extends feg implements ffs {
    public static final ListAssetsResponse DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes a;

    public String b;

    public ffm c;

    private static volatile ffy PARSER;

    static {
        ListAssetsResponse defaultInstance = new ListAssetsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ListAssetsResponse.class, DEFAULT_INSTANCE);
    }

    private ListAssetsResponse() {
        this.a = feg.emptyProtobufList();
        this.b = "";
        this.c = ffm.b;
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
                    "a", PolyAsset.class, "b", "c", FormatDescriptors.AUTHORS,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u001b\u0002\u0008\u0003\u0032", info);
            }
            case 3:
                return new ListAssetsResponse();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ListAssetsResponse.class) {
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
