package unnamed;

public final class RatingListMessage extends feg implements ffs {
	public static final RatingListMessage defaultInstance;
	private static volatile ffy PARSER;

	public fes a;

	private RatingListMessage() {
		a = emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(fef methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] { "a", };
			String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new RatingListMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (RatingListMessage.class) {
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
		defaultInstance = new RatingListMessage();
		feg.registerDefaultInstance(RatingListMessage.class, defaultInstance);
	}
}
