package unnamed;

public final class ItemDetails extends feg implements ffs {
    public static final ItemDetails DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int a;

    public float f;

    public LabelInfo g;

    public String b = "";

    public fes c;

    public int d;

    public String e = "";

    private static volatile ffy PARSER;

    static {
        ItemDetails defaultInstance = new ItemDetails();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(ItemDetails.class, DEFAULT_INSTANCE);
    }

    private ItemDetails() {
        this.c = emptyProtobufList();
        d = 1;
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
                    "a",
                    "b",
                    "c",
                    ComplexRecordMessage.class,
                    "d",
                    StatusVerifier.INSTANCE,
                    "e",
                    "f",
                    "g",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0006\u0000\u0001\u0001\b\u0006\u0000\u0001\u0000\u0001\b\u0000\u0003\u001b\u0004\f\u0003"
                        + "\u0005\b\u0004\u0007\u0001\u0005\b\t\u0006",
                    info
                );
            }
            case 3:
                return new ItemDetails();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (ItemDetails.class) {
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
