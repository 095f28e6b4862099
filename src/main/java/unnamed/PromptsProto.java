package unnamed;

/**
 * A catalog query: entries of which all must hold. DEFAULT_FILTER, the empty query, matches every
 * tour.
 */
public final class PromptsProto extends feg implements ffs {
    public static final PromptsProto DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes entries;

    private static volatile ffy PARSER;

    static {
        PromptsProto defaultInstance = new PromptsProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PromptsProto.class, DEFAULT_INSTANCE);
    }

    private PromptsProto() {
        this.entries = feg.emptyProtobufList();
    }

    /** The empty query. */
    public static final PromptsProto DEFAULT_FILTER = DEFAULT_INSTANCE;

    /** The builder, with the adders that callers use. */
    public static final class Builder extends fea {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder a(PromptEntryProto value) {
            value.getClass();
            copyOnWrite();
            PromptsProto message = (PromptsProto) instance;
            if (!message.entries.a()) {
                message.entries = feg.mutableCopy(message.entries);
            }
            message.entries.add(value);
            return this;
        }

        public Builder addEntry(PromptEntryProto value) {
            return a(value);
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
                    "entries",
                    PromptEntryProto.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new PromptsProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PromptsProto.class) {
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
