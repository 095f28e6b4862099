package unnamed;

/** Package metric: per-directory sizes, j. */
public final class PackageMetric extends feg implements ffs {
    public static final PackageMetric DEFAULT_INSTANCE;

    public int a;

    public fes j;

    private static volatile ffy PARSER;

    static {
        PackageMetric defaultInstance = new PackageMetric();
        DEFAULT_INSTANCE = defaultInstance;
        feg.registerDefaultInstance(PackageMetric.class, DEFAULT_INSTANCE);
    }

    private PackageMetric() {
        this.j = feg.emptyProtobufList();
    }

    public final void ensureListMutable() {
        if (!this.j.a()) {
            this.j = feg.mutableCopy(this.j);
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
                    "j",
                    PackageDirectory.class,
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\n\n\u0001\u0000\u0001\u0000\n\u001b",
                    info
                );
            }
            case 3:
                return new PackageMetric();
            case 4:
                return new fea(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ffy parser = PARSER;
                if (parser == null) {
                    synchronized (PackageMetric.class) {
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
