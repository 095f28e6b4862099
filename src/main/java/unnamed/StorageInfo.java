package unnamed;

/** Free and total device storage, in KB, stamped on every metric. */
public final class StorageInfo extends feg implements ffs {
    public static final StorageInfo DEFAULT_INSTANCE;

    public int bitField0;

    public long freeStorageKb;

    public long totalStorageKb;

    private static volatile ffy PARSER;

    static {
        StorageInfo defaultInstance = new StorageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(StorageInfo.class, DEFAULT_INSTANCE);
    }

    private StorageInfo() {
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
                    "freeStorageKb",
                    "totalStorageKb",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0000\u0002\u0002\u0001",
                    info
                );
            }
            case 3:
                return new StorageInfo();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (StorageInfo.class) {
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
