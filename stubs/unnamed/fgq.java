// Stand-in for protobuf's well-known message google.protobuf.Timestamp (obfuscated name fgq), a
// proto3 message: a the seconds (field 1), c the nanos (field 2); b is the default instance.
package unnamed;

public final class fgq extends feg implements ffs {
    public static final fgq b;
    private static volatile ffy PARSER;

    public long a;
    public int c;

    static {
        fgq defaultInstance = new fgq();
        b = defaultInstance;
        feg.registerDefaultInstance(fgq.class, defaultInstance);
    }

    private fgq() {
    }

    @Override
    protected final Object dynamicMethod(fef op, Object first, Object second) {
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(b, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004",
                        new Object[]{"a", "c"});
            case 3:
                return new fgq();
            case 4:
                return new fea(b);
            case 5:
                return b;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (fgq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new feb(b);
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
