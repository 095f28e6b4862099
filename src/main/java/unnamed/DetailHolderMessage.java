package unnamed;

public final class DetailHolderMessage extends feg implements ffs {
	public static final DetailHolderMessage defaultInstance;
	private static volatile ffy PARSER;

	public int a;

	public LabeledMessage b;

	private DetailHolderMessage() {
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
					"a",
					"b", };
			String info = "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\t\0";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new DetailHolderMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (DetailHolderMessage.class) {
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
		defaultInstance = new DetailHolderMessage();
		feg.registerDefaultInstance(DetailHolderMessage.class, defaultInstance);
	}
}
