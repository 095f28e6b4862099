package unnamed;

/**
 * A tour catalog entry (also named CatalogEntry): the tour, whether it is downloaded, unavailable
 * or a Poly tour, when the entry was updated, and the accounts that downloaded or saved it.
 */
public final class TourEntry3 extends feg implements ffs {
    public static final TourEntry3 DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public int bitField0;

    public TourEntryDetails details;

    public boolean unavailable;

    public boolean downloaded;

    public boolean poly;

    public long updateTimeMillis;

    public fes downloadedIds;

    public fes savedIds;

    public boolean arMode;

    private static volatile ffy PARSER;

    static {
        TourEntry3 defaultInstance = new TourEntry3();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(TourEntry3.class, DEFAULT_INSTANCE);
    }

    private TourEntry3() {
        this.downloadedIds = feg.emptyProtobufList();
        this.savedIds = feg.emptyProtobufList();
    }

    /**
     * Marks the entry a Poly tour (bit 8), as both Poly paths call it on a new entry and the
     * download path looks for it.
     */
    static void resetState(TourEntry3 entry) {
        entry.bitField0 |= 8;
        entry.poly = true;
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
                    "bitField0",
                    "details",
                    "unavailable",
                    "downloaded",
                    "poly",
                    "updateTimeMillis",
                    "downloadedIds",
                    "savedIds",
                    "arMode",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0002\u0000\u0001\u0009\u0000\u0002\u0007\u0001"
                        + "\u0003\u0007\u0002\u0004\u0007\u0003\u0005\u0002\u0004\u0006\u001a\u0007\u001a\u0008\u0007\u0005",
                    info
                );
            }
            case 3:
                return new TourEntry3();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (TourEntry3.class) {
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
