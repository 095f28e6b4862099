// Stand-in for the account-menu library's event message (the library can't be had here; named
// StreetViewRequest by its caller): the event type, style, source and count that the account menu
// logs, as a proto2 message.
package unnamed;

public final class StreetViewRequest extends feg implements ffs {
    public static final StreetViewRequest DEFAULT_INSTANCE;

    public int flags;
    public int count;
    public int type;
    public int source;
    public int style;

    private static volatile ffy PARSER;

    static {
        DEFAULT_INSTANCE = new StreetViewRequest();
        feg.registerDefaultInstance(StreetViewRequest.class, DEFAULT_INSTANCE);
    }

    private StreetViewRequest() {
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000"
                        + "\u0001\u0004\u0000\u0002\u0004\u0001\u0004\u0004\u0003\u0006\u0004\u0005",
                    new Object[] {"flags", "count", "type", "source", "style"});
            case 3:
                return new StreetViewRequest();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (StreetViewRequest.class) {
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
