package unnamed;

public final class LabeledMessage extends feg implements ffs {
	public static final LabeledMessage defaultInstance;
	private static volatile ffy PARSER;

	public int a;

	public String b;

	private int d = 0;

	private LabeledMessage() {
		b = "";
	}

	@Override
	protected final Object dynamicMethod(fef methodToInvoke,
			Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] {
					"d",
					"a", ThirdRangeVerifier.verifier,
					"b", };
			String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\0\u0002\b\u0001";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new LabeledMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (LabeledMessage.class) {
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
		defaultInstance = new LabeledMessage();
		feg.registerDefaultInstance(LabeledMessage.class, defaultInstance);
	}
}
