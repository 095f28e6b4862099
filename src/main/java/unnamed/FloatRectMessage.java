package unnamed;

public final class FloatRectMessage extends
		feg implements ffs {
	public static final FloatRectMessage defaultInstance;
	private static volatile ffy PARSER;

	public int a;

	public float b;

	public float c;

	public float d;

	public float e;

	private FloatRectMessage() {
	}

	@Override
	protected final Object dynamicMethod(
			fef methodToInvoke, Object arg0,
			Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] {
					"a", "b",
					"c", "d",
					"e", };
			String info =
					"\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0001\0\u0002\u0001\u0001\u0003\u0001\u0002\u0004\u0001\u0003";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new FloatRectMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (FloatRectMessage.class) {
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
		defaultInstance = new FloatRectMessage();
		feg.registerDefaultInstance(FloatRectMessage.class, defaultInstance);
	}
}
