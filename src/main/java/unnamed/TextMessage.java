package unnamed;

public final class TextMessage extends feg implements ffs {
	public static final TextMessage defaultInstance;
	private static volatile ffy PARSER;

	public String a;

	private int c = 0;

	private TextMessage() {
		a = "";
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
					"c",
					"a", };
			String info = "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\b\u0001";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new TextMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (TextMessage.class) {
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
		defaultInstance = new TextMessage();
		feg.registerDefaultInstance(TextMessage.class, defaultInstance);
	}
}
