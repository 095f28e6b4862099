// Stand-in for the account-menu library's menu configuration message (obfuscated as fhm; the
// library can't be had here): field e (presence bit 0x20 in a), as a proto2 message.
package unnamed;

public final class fhm extends feg implements ffs {
    public static final fhm DEFAULT_INSTANCE;

    public int a;
    public int e;

    private static volatile ffy PARSER;

    static {
        DEFAULT_INSTANCE = new fhm();
        feg.registerDefaultInstance(fhm.class, DEFAULT_INSTANCE);
    }

    private fhm() {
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
                    "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u0004\u0005",
                    new Object[] {"a", "e"});
            case 3:
                return new fhm();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (fhm.class) {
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
