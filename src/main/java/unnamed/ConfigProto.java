package unnamed;

public final class ConfigProto extends feg
                 implements ffs {
    private static volatile ffy PARSER;
    public static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    public int a;
    public SamplingConfig b;
    public long c;
    public long d;
    public long e;
    public long f;
    public int g;
    public boolean i;
    public ConfigDetail j;
    private byte memoizedIsInitialized;
    public String h;
    
    private ConfigProto() {
        super();
        this.memoizedIsInitialized = 2;
        this.h = "";
    }
    
    @Override
    protected final Object dynamicMethod(final fef fef, final Object o, final Object o2) {
        switch (fef.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(ConfigProto.DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\u0001\u0001\t\0\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0002\u0003\u0005\u0005\u0004\u0006\u0004\u0005\u0007\b\u0006\b\u0007\u0007\t\u0409\b", new Object[] { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j" });
            case 3:
                return new ConfigProto();
            case 4:
                return new fea(ConfigProto.DEFAULT_INSTANCE);
            case 5:
                return ConfigProto.DEFAULT_INSTANCE;
            case 6:
                ffy parser = ConfigProto.PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = ConfigProto.PARSER;
                        if (parser == null) {
                            parser = new feb(ConfigProto.DEFAULT_INSTANCE);
                            ConfigProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        feg.registerDefaultInstance(ConfigProto.class, ConfigProto.DEFAULT_INSTANCE);
    }
}
