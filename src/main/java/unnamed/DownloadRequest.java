package unnamed;

/**
 * A list of tour ids, sent to and answered by the tour catalog.
 */
public final class DownloadRequest extends feg implements ffs {
    public static final DownloadRequest DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes tourIds;

    private static volatile ffy PARSER;

    static {
        DownloadRequest defaultInstance = new DownloadRequest();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(DownloadRequest.class, DEFAULT_INSTANCE);
    }

    private DownloadRequest() {
        this.tourIds = feg.emptyProtobufList();
    }

    /** DEFAULT_INSTANCE under the second name that callers use. */
    public static final DownloadRequest defaultInstance = DEFAULT_INSTANCE;

    /** The builder, with the adders that callers use. */
    public static final class Builder extends fea {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder add(String value) {
            value.getClass();
            copyOnWrite();
            DownloadRequest message = (DownloadRequest) instance;
            if (!message.tourIds.a()) {
                message.tourIds = feg.mutableCopy(message.tourIds);
            }
            message.tourIds.add(value);
            return this;
        }

        public Builder a(String value) {
            return add(value);
        }

        public Builder addAllTourIds(Iterable values) {
            copyOnWrite();
            DownloadRequest message = (DownloadRequest) instance;
            if (!message.tourIds.a()) {
                message.tourIds = feg.mutableCopy(message.tourIds);
            }
            fcl.addAll(values, message.tourIds);
            return this;
        }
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
                    "tourIds",
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a",
                    info
                );
            }
            case 3:
                return new DownloadRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (DownloadRequest.class) {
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
