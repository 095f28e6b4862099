package unnamed;

public final class EmptyMessage3 extends feg implements ffs {
	public static final EmptyMessage3 defaultInstance;
	private static volatile ffy PARSER;

	private EmptyMessage3() {
	}

	@Override
	protected final Object dynamicMethod(fef methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = null;
			String info = "\u0001\0";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new EmptyMessage3();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (EmptyMessage3.class) {
					if (PARSER == null) {
						PARSER = new feb(defaultInstance);
					}
				}
			}
			return PARSER;
		}
		default:
			throw new UnsupportedOperationException();
		}
	}

	static {
		defaultInstance = new EmptyMessage3();
		feg.registerDefaultInstance(EmptyMessage3.class, defaultInstance);
	}
}
