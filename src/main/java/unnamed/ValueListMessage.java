package unnamed;

public final class ValueListMessage extends feg implements ffs {
	public static final ValueListMessage defaultInstance;
	private static volatile ffy PARSER;

	public fes b;

	public int a = 1;

	private int d = 0;

	private ValueListMessage() {
		b = emptyProtobufList();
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
					"d",
					"a", FirstRangeVerifier.verifier,
					"b", };
			String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\f\0\u0002\u001a";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new ValueListMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (ValueListMessage.class) {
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
		defaultInstance = new ValueListMessage();
		feg.registerDefaultInstance(ValueListMessage.class, defaultInstance);
	}
}
