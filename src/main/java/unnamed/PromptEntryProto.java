package unnamed;

/**
 * Catalog query conditions of which any one must hold.
 */
public final class PromptEntryProto extends feg implements ffs {
    public static final PromptEntryProto DEFAULT_INSTANCE;

    // Field names are looked up by name from the message info below.

    public fes prompts;

    private static volatile ffy PARSER;

    static {
        PromptEntryProto defaultInstance = new PromptEntryProto();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PromptEntryProto.class, DEFAULT_INSTANCE);
    }

    private PromptEntryProto() {
        this.prompts = feg.emptyProtobufList();
    }

    /** The builder, with the adders that callers use. */
    public static final class Builder extends fea {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder a(PromptProto value) {
            value.getClass();
            copyOnWrite();
            PromptEntryProto message = (PromptEntryProto) instance;
            if (!message.prompts.a()) {
                message.prompts = feg.mutableCopy(message.prompts);
            }
            message.prompts.add(value);
            return this;
        }

        public Builder addPrompt(PromptProto value) {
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
                    "prompts",
                    PromptProto.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    info
                );
            }
            case 3:
                return new PromptEntryProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PromptEntryProto.class) {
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
