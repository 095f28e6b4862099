package unnamed;

public final class ModeHolderMessage extends feg implements ffs {
	public static final ModeHolderMessage defaultInstance;
	private static volatile ffy PARSER;

	public int a;

	private int c = 0;

	private ModeHolderMessage() {
		a = 1;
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
					"a", ActionMode.getVerifier(), };
			String info = "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\f\0";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new ModeHolderMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (ModeHolderMessage.class) {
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
		defaultInstance = new ModeHolderMessage();
		feg.registerDefaultInstance(ModeHolderMessage.class, defaultInstance);
	}
}
