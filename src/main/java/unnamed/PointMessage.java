package unnamed;

public final class PointMessage extends feg implements ffs {
	public static final PointMessage defaultInstance;
	private static volatile ffy PARSER;

	public int a;

	public float b;

	public float c;

	private PointMessage() {
	}

	@Override
	protected final Object dynamicMethod(fef methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] {
					"a", "b",
					"c", };
			String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0001\0\u0002\u0001\u0001";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new PointMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (PointMessage.class) {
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
		defaultInstance = new PointMessage();
		feg.registerDefaultInstance(PointMessage.class, defaultInstance);
	}
}
